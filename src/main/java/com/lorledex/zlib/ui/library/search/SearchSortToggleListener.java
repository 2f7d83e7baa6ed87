/*
 * Checked-change listener that forwards the new checked state to one of four sort handlers on
 * SearchSortDialogFragment, chosen by option. It complements the other sort listener with a
 * disjoint set of handlers.
 */
package com.lorledex.zlib.ui.library.search;

import android.widget.CompoundButton;

/**
 * Forwards a sort option's checked state to the dialog; {@code option} selects the option.
 */
public final class SearchSortToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final SearchSortDialogFragment fragment;
    /**
     * Option 0 maps to best match, 1 to title A–Z, 2 to year, and any other value to file size
     * ascending.
     */
    public final int option;

    public SearchSortToggleListener(SearchSortDialogFragment fragment, int option) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (option) {
            case 0:
                fragment.onBestMatchChecked(isChecked);
                return;
            case 1:
                fragment.onTitleAzChecked(isChecked);
                return;
            case 2:
                fragment.onYearChecked(isChecked);
                return;
            default:
                fragment.onFileSizeAscChecked(isChecked);
                return;
        }
    }
}
