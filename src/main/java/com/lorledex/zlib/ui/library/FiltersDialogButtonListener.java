/*
 * One click listener serves four FiltersDialogFragment buttons, and f$0 picks the action: 0
 * dismisses the dialog, 1 calls openYearToPicker, 2 calls openExtensionPicker, and any other value
 * clears the filters.
 */
package com.lorledex.zlib.ui.library;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FiltersDialogButtonListener implements View.OnClickListener {
    public final int f$0;
    public final FiltersDialogFragment f$1;

    public FiltersDialogButtonListener(FiltersDialogFragment filtersDialogFragment, int i) {
        this.f$0 = i;
        this.f$1 = filtersDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.f$0;
        FiltersDialogFragment filtersDialogFragment = this.f$1;
        switch (i) {
            case 0:
                // Only this branch checks the fragment for null, because it calls an instance
                // method directly; the other branches hand the fragment to static helpers.
                Intrinsics.checkNotNullParameter(filtersDialogFragment, "this$0");
                filtersDialogFragment.dismiss();
                return;
            case 1:
                FiltersDialogFragment.openYearToPicker(filtersDialogFragment);
                return;
            case 2:
                FiltersDialogFragment.openExtensionPicker(filtersDialogFragment);
                return;
            default:
                FiltersDialogFragment.clearFilters(filtersDialogFragment);
                return;
        }
    }
}
