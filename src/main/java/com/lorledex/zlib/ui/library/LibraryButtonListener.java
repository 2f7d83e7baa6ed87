/*
 * Shared click listener for two LibraryFragment buttons: an f$0 of 0 calls onFilterClick, and
 * every other value calls submitSearch, so an unlisted code submits the search.
 */
package com.lorledex.zlib.ui.library;

import android.view.View;

public final class LibraryButtonListener implements View.OnClickListener {
    public final int f$0;
    public final LibraryFragment f$1;

    public LibraryButtonListener(LibraryFragment libraryFragment, int i) {
        this.f$0 = i;
        this.f$1 = libraryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.f$0;
        LibraryFragment libraryFragment = this.f$1;
        switch (i) {
            case 0:
                LibraryFragment.onFilterClick(libraryFragment);
                return;
            default:
                LibraryFragment.submitSearch(libraryFragment);
                return;
        }
    }
}
