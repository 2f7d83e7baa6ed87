/*
 * Editor-action listener shared by two fragments: an f$0 of 0 casts the fragment to
 * LibraryFragment, and any other value casts it to SearchFragment, so pairing a code with the
 * wrong fragment type throws ClassCastException. Both paths pass the action id i and return true,
 * marking the action as handled.
 */
package com.lorledex.zlib.ui.library;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorledex.zlib.ui.search.SearchFragment;

public final class LibraryEditorActionListener implements TextView.OnEditorActionListener {
    public final int f$0;
    public final Fragment f$1;

    public LibraryEditorActionListener(int i, Fragment fragment) {
        this.f$0 = i;
        this.f$1 = fragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.f$0) {
            case 0:
                LibraryFragment.onEditorAction((LibraryFragment) this.f$1, i);
                return true;
            default:
                SearchFragment.submitSearch((SearchFragment) this.f$1, i);
                return true;
        }
    }
}
