/*
 * Creates a new ReaderFragment on each get() call, passing the BaseComponent that the stored
 * provider returns at that moment.
 */
package com.lorledex.zlib.ui.reader;

import javax.inject.Provider;
import injection.BaseComponent;
import dagger.internal.Factory;

public final class ReaderFragmentFactory implements Factory {
    private final Provider<BaseComponent> baseComponentProvider;

    public ReaderFragmentFactory(Provider<BaseComponent> baseComponentProvider) {
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override
    public final Object get() {
        return new ReaderFragment(baseComponentProvider.get());
    }
}
