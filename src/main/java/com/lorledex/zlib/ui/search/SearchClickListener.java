/*
 * Sends a click to one of three SearchFragment actions, chosen by the mode fixed at construction.
 */
package com.lorledex.zlib.ui.search;

import android.view.View;

public final class SearchClickListener implements View.OnClickListener {
    public final SearchFragment fragment;
    public final int mode;

    public SearchClickListener(SearchFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only modes 0 and 1 are matched; any other value, such as 2, opens the search link
        // handler.
        switch (mode) {
            case 0:
                SearchFragment.hideBackIcon(fragment);
                break;
            case 1:
                SearchFragment.onFilterIconClick(fragment);
                break;
            default:
                SearchFragment.onSearchLinkClick(fragment);
                break;
        }
    }
}
