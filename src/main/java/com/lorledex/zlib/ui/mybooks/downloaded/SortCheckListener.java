/*
 * Shares one checked-change listener type across two dialogs: kinds 0, 1 and 2 drive
 * DownloadedSortDialogFragment's date, ascending and descending handlers, and any other kind
 * drives FiltersDialogFragment's exact-matching handler with the new checked state.
 */
package com.lorledex.zlib.ui.mybooks.downloaded;

import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;

import com.lorledex.zlib.ui.library.FiltersDialogFragment;

public final class SortCheckListener
implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Held as a plain DialogFragment and cast on each change, so it must be the dialog class its
     * kind expects, or onCheckedChanged throws ClassCastException.
     */
    public final DialogFragment fragment;

    public SortCheckListener(DialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            default: {
                FiltersDialogFragment.onExactMatchingChanged((FiltersDialogFragment)this.fragment, isChecked);
                return;
            }
            case 2: {
                DownloadedSortDialogFragment.onSortDescendingChecked((DownloadedSortDialogFragment)this.fragment, isChecked);
                return;
            }
            case 1: {
                DownloadedSortDialogFragment.onSortAscendingChecked((DownloadedSortDialogFragment)this.fragment, isChecked);
                return;
            }
            case 0: 
        }
        DownloadedSortDialogFragment.onSortByDateChecked((DownloadedSortDialogFragment)this.fragment, isChecked);
    }
}
