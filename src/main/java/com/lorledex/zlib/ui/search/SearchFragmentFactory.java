/*
 * Creates a new SearchFragment on each get() call, passing the BaseComponent that the stored
 * provider returns at that moment.
 */
package com.lorledex.zlib.ui.search;

import javax.inject.Provider;
import injection.BaseComponent;
import dagger.internal.Factory;

public final class SearchFragmentFactory implements Factory {
    private final Provider<BaseComponent> baseComponentProvider;

    public SearchFragmentFactory(Provider<BaseComponent> baseComponentProvider) {
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override
    public final Object get() {
        return new SearchFragment(baseComponentProvider.get());
    }
}
