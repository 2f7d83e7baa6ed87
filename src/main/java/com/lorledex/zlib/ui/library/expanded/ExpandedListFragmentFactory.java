/*
 * Dagger factory that builds a new ExpandedListFragment on each get() call, passing it the
 * BaseComponent taken from its provider.
 */
package com.lorledex.zlib.ui.library.expanded;

import dagger.internal.Factory;
import injection.BaseComponent;
import javax.inject.Provider;

public final class ExpandedListFragmentFactory implements Factory<ExpandedListFragment> {
    private final Provider<BaseComponent> baseComponentProvider;

    public ExpandedListFragmentFactory(Provider<BaseComponent> baseComponentProvider) {
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override
    public ExpandedListFragment get() {
        return new ExpandedListFragment(baseComponentProvider.get());
    }
}
