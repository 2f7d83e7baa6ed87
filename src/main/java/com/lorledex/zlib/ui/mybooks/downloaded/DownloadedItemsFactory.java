/*
 * Dagger factory that returns a fresh DownloadedBooksContainerFragment on each get, built with the
 * BaseComponent the provider supplies on that call; no instance is kept.
 */
package com.lorledex.zlib.ui.mybooks.downloaded;

import injection.BaseComponent;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadedItemsFactory
implements Factory {
    private final Provider<BaseComponent> baseComponentProvider;

    public DownloadedItemsFactory(Provider<BaseComponent> baseComponentProvider) {
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override
    public final Object get() {
        BaseComponent baseComponent = this.baseComponentProvider.get();
        return new DownloadedBooksContainerFragment(baseComponent);
    }
}
