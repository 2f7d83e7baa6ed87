package com.lorledex.zlib.ui.mybooks.downloaded;

import injection.BaseComponent;

public final class DownloadedItemsFactory
implements w8.d_2 {
    private final ca.a_2<BaseComponent> baseComponentProvider;

    public DownloadedItemsFactory(ca.a_2<BaseComponent> baseComponentProvider) {
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override
    public final Object get() {
        // Fetches the component on each call, so each fragment gets the current one.
        BaseComponent baseComponent = this.baseComponentProvider.get();
        return new DownloadedBooksContainerFragment(baseComponent);
    }
}
