/*
 * Passes each focus change on the search view to SearchFragment, forwarding the gained-or-lost
 * flag unchanged.
 */
package com.lorledex.zlib.ui.search;

import android.view.View;

public final class SearchFocusChangeListener implements View.OnFocusChangeListener {
    public final SearchFragment fragment;

    public SearchFocusChangeListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        SearchFragment.onSearchFocusChanged(fragment, z);
    }
}
