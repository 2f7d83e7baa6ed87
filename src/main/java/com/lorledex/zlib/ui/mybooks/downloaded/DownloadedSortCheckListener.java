/*
 * Routes a checked-state change of one sort option in DownloadedSortDialogFragment to the matching
 * static handler, along with the new checked state; the kind fixed at construction picks the
 * option.
 */
package com.lorledex.zlib.ui.mybooks.downloaded;

import android.widget.CompoundButton;

public final class DownloadedSortCheckListener
implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final DownloadedSortDialogFragment fragment;

    public DownloadedSortCheckListener(DownloadedSortDialogFragment downloadedSortDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = downloadedSortDialogFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Kind 0 falls out of the switch to the title handler below, 1 picks author, 2 picks year,
        // and any other value, e.g. 3, goes to the size handler.
        switch (this.kind) {
            default: {
                DownloadedSortDialogFragment.onSortBySizeChecked(this.fragment, isChecked);
                return;
            }
            case 2: {
                DownloadedSortDialogFragment.onSortByYearChecked(this.fragment, isChecked);
                return;
            }
            case 1: {
                DownloadedSortDialogFragment.onSortByAuthorChecked(this.fragment, isChecked);
                return;
            }
            case 0: 
        }
        DownloadedSortDialogFragment.onSortByTitleChecked(this.fragment, isChecked);
    }
}
