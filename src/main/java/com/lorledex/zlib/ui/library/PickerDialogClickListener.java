package com.lorledex.zlib.ui.library;

import android.content.DialogInterface;

import com.lorledex.zlib.ui.mybooks.downloaded.DownloadedFragment;
import com.lorledex.zlib.ui.mybooks.saved.SavedBooksFragment;

/**
 * Index selects behaviour; only index 0 acts, by dismissing the dialog.
 */
public final class PickerDialogClickListener implements DialogInterface.OnClickListener {
    public final int f$0;

    public PickerDialogClickListener(int i) {
        this.f$0 = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Indices 1 and beyond read a constant and return; clicks do nothing else.
        switch (this.f$0) {
            case 0:
                int i2 = ValuePickerDialogFragment.NOT_SELECTED;
                dialogInterface.dismiss();
                return;
            case 1:
                int i3 = DownloadedFragment.INITIAL_COUNT;
                return;
            default:
                int i4 = SavedBooksFragment.DEFAULT_STATE;
                return;
        }
    }
}
