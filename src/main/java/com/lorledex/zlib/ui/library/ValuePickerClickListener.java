/*
 * Dialog click listener for ValuePickerDialogFragment with two actions chosen by f$0: 0 commits
 * the extension selection and passes the dialog itself along, and any other value sends the click
 * position to onYearPicked.
 */
package com.lorledex.zlib.ui.library;

import android.content.DialogInterface;

public final class ValuePickerClickListener implements DialogInterface.OnClickListener {
    public final int f$0;
    public final ValuePickerDialogFragment f$1;

    public ValuePickerClickListener(ValuePickerDialogFragment valuePickerDialogFragment, int i) {
        this.f$0 = i;
        this.f$1 = valuePickerDialogFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.f$0;
        ValuePickerDialogFragment valuePickerDialogFragment = this.f$1;
        switch (i2) {
            case 0:
                ValuePickerDialogFragment.commitExtensionSelection(valuePickerDialogFragment, dialogInterface);
                return;
            default:
                // Under Android's DialogInterface.OnClickListener contract, i is the tapped item's
                // index for a list, or a negative BUTTON_ constant for a button; it is passed on
                // unchanged.
                ValuePickerDialogFragment.onYearPicked(valuePickerDialogFragment, i);
                return;
        }
    }
}
