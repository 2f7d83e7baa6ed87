/*
 * Dagger factory that creates a new DownloadedFragment on every get call, passing it the
 * BaseComponent the provider returns at that moment; nothing is cached between calls.
 */
package com.lorledex.zlib.ui.mybooks.downloaded;

import injection.BaseComponent;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadedFragmentFactory
implements Factory {
    private final Provider<BaseComponent> baseComponentProvider;

    public DownloadedFragmentFactory(Provider<BaseComponent> baseComponentProvider) {
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override
    public final Object get() {
        BaseComponent baseComponent = this.baseComponentProvider.get();
        return new DownloadedFragment(baseComponent);
    }
}
