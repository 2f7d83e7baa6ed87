/*
 * Checked-change listener that forwards the new checked state to one of four sort handlers on
 * SearchSortDialogFragment, chosen by option. The button argument is not used.
 */
package com.lorledex.zlib.ui.library.search;

import android.widget.CompoundButton;

/**
 * Forwards a sort option's checked state to the dialog; {@code option} selects the option.
 */
public final class SearchSortCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SearchSortDialogFragment fragment;
    /**
     * Option 0 maps to most popular, 1 to recently added, 2 to title Z–A, and any other value to
     * file size descending.
     */
    public final int option;

    public SearchSortCheckListener(SearchSortDialogFragment fragment, int option) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (option) {
            case 0:
                fragment.onMostPopularChecked(isChecked);
                return;
            case 1:
                fragment.onRecentlyAddedChecked(isChecked);
                return;
            case 2:
                fragment.onTitleZaChecked(isChecked);
                return;
            default:
                fragment.onFileSizeDescChecked(isChecked);
                return;
        }
    }
}
