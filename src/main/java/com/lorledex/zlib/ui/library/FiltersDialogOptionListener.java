/*
 * Sends clicks on three FiltersDialogFragment controls to static helpers chosen by f$0: 0 opens
 * the year-from picker and 1 the language picker. Any other value applies the filters, so an
 * unlisted code runs applyFilters rather than being ignored.
 */
package com.lorledex.zlib.ui.library;

import android.view.View;

public final class FiltersDialogOptionListener implements View.OnClickListener {
    public final int f$0;
    public final FiltersDialogFragment f$1;

    public FiltersDialogOptionListener(FiltersDialogFragment filtersDialogFragment, int i) {
        this.f$0 = i;
        this.f$1 = filtersDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.f$0;
        FiltersDialogFragment filtersDialogFragment = this.f$1;
        switch (i) {
            case 0:
                FiltersDialogFragment.openYearFromPicker(filtersDialogFragment);
                return;
            case 1:
                FiltersDialogFragment.openLanguagePicker(filtersDialogFragment);
                return;
            default:
                FiltersDialogFragment.applyFilters(filtersDialogFragment);
                return;
        }
    }
}
