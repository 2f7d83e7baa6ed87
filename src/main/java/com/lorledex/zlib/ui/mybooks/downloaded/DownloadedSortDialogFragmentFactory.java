/*
 * Dagger factory whose get builds a new DownloadedSortDialogFragment from the BaseComponent the
 * provider returns on that call; every call yields a separate dialog instance.
 */
package com.lorledex.zlib.ui.mybooks.downloaded;

import injection.BaseComponent;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadedSortDialogFragmentFactory
implements Factory {
    private final Provider<BaseComponent> baseComponentProvider;

    public DownloadedSortDialogFragmentFactory(Provider<BaseComponent> baseComponentProvider) {
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override
    public final Object get() {
        BaseComponent baseComponent = this.baseComponentProvider.get();
        return new DownloadedSortDialogFragment(baseComponent);
    }
}
