/*
 * Dagger factory that returns a new EmptyDownloadedFragment on every get, passing in the
 * BaseComponent fetched from the provider at that time; nothing is stored between calls.
 */
package com.lorledex.zlib.ui.mybooks.downloaded;

import injection.BaseComponent;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmptyDownloadedFragmentFactory
implements Factory {
    private final Provider<BaseComponent> baseComponentProvider;

    public EmptyDownloadedFragmentFactory(Provider<BaseComponent> baseComponentProvider) {
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override
    public final Object get() {
        BaseComponent baseComponent = this.baseComponentProvider.get();
        return new EmptyDownloadedFragment(baseComponent);
    }
}
