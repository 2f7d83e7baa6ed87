/*
 * Forwards each focus change to LibraryFragment.onSearchModeChanged with the flag z, so both
 * gaining and losing focus reach the fragment.
 */
package com.lorledex.zlib.ui.library;

import android.view.View;

public final class LibraryFocusChangeListener implements View.OnFocusChangeListener {
    public final LibraryFragment f$0;

    public LibraryFocusChangeListener(LibraryFragment libraryFragment) {
        this.f$0 = libraryFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        LibraryFragment.onSearchModeChanged(this.f$0, z);
    }
}
