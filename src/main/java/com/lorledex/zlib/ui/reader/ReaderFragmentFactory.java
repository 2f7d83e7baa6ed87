package com.lorledex.zlib.ui.reader;

import ca.a_2;
import injection.BaseComponent;
import w8.d_2;

/**
 * Builds a new ReaderFragment on every get() call from the base component provider.
 */
public final class ReaderFragmentFactory implements d_2 {
    private final a_2<BaseComponent> baseComponentProvider;

    public ReaderFragmentFactory(a_2<BaseComponent> baseComponentProvider) {
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override
    public final Object get() {
        return new ReaderFragment(baseComponentProvider.get());
    }
}
