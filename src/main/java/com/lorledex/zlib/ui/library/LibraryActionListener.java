/*
 * Click listener for LibraryFragment, where f$0 picks the action: 0 calls closeSearch, 1 calls
 * showBanner, and every other value calls handleBackPress.
 */
package com.lorledex.zlib.ui.library;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryActionListener implements View.OnClickListener {
    public final int f$0;
    public final LibraryFragment f$1;

    public LibraryActionListener(LibraryFragment libraryFragment, int i) {
        this.f$0 = i;
        this.f$1 = libraryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.f$0;
        LibraryFragment libraryFragment = this.f$1;
        switch (i) {
            case 0:
                LibraryFragment.closeSearch(libraryFragment);
                return;
            case 1:
                LibraryFragment.showBanner(libraryFragment);
                return;
            default:
                // A null fragment throws here, before the instance call to handleBackPress.
                Intrinsics.checkNotNullParameter(libraryFragment, "this$0");
                libraryFragment.handleBackPress();
                return;
        }
    }
}
