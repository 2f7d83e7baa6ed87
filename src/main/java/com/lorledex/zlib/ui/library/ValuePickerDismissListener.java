/*
 * Dialog click listener that dismisses the dialog when built with 0 and does nothing for any other
 * code; the clicked index is never read.
 */
package com.lorledex.zlib.ui.library;

import android.content.DialogInterface;

public final class ValuePickerDismissListener implements DialogInterface.OnClickListener {
    public final int f$0;

    public ValuePickerDismissListener(int i) {
        this.f$0 = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.f$0) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                return;
        }
    }
}
