package com.lorledex.zlib.ui.mybooks.downloaded;

import injection.BaseComponent;

public final class DownloadedFragmentFactory
implements w8.d_2 {
    private final ca.a_2<BaseComponent> baseComponentProvider;

    public DownloadedFragmentFactory(ca.a_2<BaseComponent> baseComponentProvider) {
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override
    public final Object get() {
        // Each call yields a new fragment instance.
        BaseComponent baseComponent = this.baseComponentProvider.get();
        return new DownloadedFragment(baseComponent);
    }
}
