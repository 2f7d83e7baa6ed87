package com.lorledex.zlib.ui.mybooks.downloaded;

import injection.BaseComponent;

public final class DownloadedSortDialogFragmentFactory
implements w8.d_2 {
    private final ca.a_2<BaseComponent> baseComponentProvider;

    public DownloadedSortDialogFragmentFactory(ca.a_2<BaseComponent> baseComponentProvider) {
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override
    public final Object get() {
        // A new dialog fragment is made on every call.
        BaseComponent baseComponent = this.baseComponentProvider.get();
        return new DownloadedSortDialogFragment(baseComponent);
    }
}
