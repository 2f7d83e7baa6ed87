/*
 * Supplies a new SearchResultsFragment on each get() call, built around whatever BaseComponent the
 * held provider returns at that moment, so nothing is cached between calls.
 */
package com.lorledex.zlib.ui.search.searchResults;

import injection.BaseComponent;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SearchResultsFragmentFactory implements Factory {
    private final Provider<BaseComponent> baseComponentProvider;

    public SearchResultsFragmentFactory(Provider<BaseComponent> baseComponentProvider) {
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override // inject.Provider
    public final Object get() {
        return new SearchResultsFragment(this.baseComponentProvider.get());
    }
}
