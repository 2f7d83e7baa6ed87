/*
 * Dagger factory that builds a new SearchSortDialogFragment on each get() call from the
 * BaseComponent its provider returns.
 */
package com.lorledex.zlib.ui.library.search;

import dagger.internal.Factory;
import injection.BaseComponent;
import javax.inject.Provider;

public final class SearchSortDialogFragmentFactory implements Factory<SearchSortDialogFragment> {
    private final Provider<BaseComponent> baseComponentProvider;

    public SearchSortDialogFragmentFactory(Provider<BaseComponent> baseComponentProvider) {
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override
    public SearchSortDialogFragment get() {
        return new SearchSortDialogFragment(baseComponentProvider.get());
    }
}
