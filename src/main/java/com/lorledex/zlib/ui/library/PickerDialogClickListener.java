/*
 * Dialog click listener whose action depends on f$0: code 0 dismisses the dialog, while 1 and
 * every other value return without doing anything in this listener.
 */
package com.lorledex.zlib.ui.library;

import android.content.DialogInterface;


public final class PickerDialogClickListener implements DialogInterface.OnClickListener {
    public final int f$0;

    public PickerDialogClickListener(int i) {
        this.f$0 = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.f$0) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
