package com.lorledex.zlib.ui.search;

import ca.a_2;
import injection.BaseComponent;
import w8.d_2;

/**
 * Builds a new EmptySearchFragment on every get() call from the base component provider.
 */
public final class EmptySearchFragmentFactory implements d_2 {
    private final a_2<BaseComponent> baseComponentProvider;

    public EmptySearchFragmentFactory(a_2<BaseComponent> baseComponentProvider) {
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override
    public final Object get() {
        return new EmptySearchFragment(baseComponentProvider.get());
    }
}
