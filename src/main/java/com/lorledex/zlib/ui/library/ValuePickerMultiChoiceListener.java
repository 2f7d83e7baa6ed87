/*
 * Multi-choice listener that passes each item toggle to
 * ValuePickerDialogFragment.onExtensionToggled, along with the fragment and the binding captured
 * at construction.
 */
package com.lorledex.zlib.ui.library;

import android.content.DialogInterface;

import app.ui.binding.PickerDialogBinding;

public final class ValuePickerMultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final ValuePickerDialogFragment f$0;
    public final PickerDialogBinding f$1;

    public ValuePickerMultiChoiceListener(ValuePickerDialogFragment valuePickerDialogFragment, PickerDialogBinding pickerDialogBinding) {
        this.f$0 = valuePickerDialogFragment;
        this.f$1 = pickerDialogBinding;
    }

    @Override // android.content.DialogInterface.OnMultiChoiceClickListener
    public final void onClick(DialogInterface dialogInterface, int i, boolean z) {
        // i is the toggled item's index and z its new checked state.
        ValuePickerDialogFragment.onExtensionToggled(this.f$0, this.f$1, i, z);
    }
}
