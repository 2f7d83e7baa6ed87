package com.lorledex.zlib.ui.mybooks.downloaded;

import injection.BaseComponent;

public final class EmptyDownloadedFragmentFactory
implements w8.d_2 {
    private final ca.a_2<BaseComponent> baseComponentProvider;

    public EmptyDownloadedFragmentFactory(ca.a_2<BaseComponent> baseComponentProvider) {
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override
    public final Object get() {
        // A new instance per call, built from the current component.
        BaseComponent baseComponent = this.baseComponentProvider.get();
        return new EmptyDownloadedFragment(baseComponent);
    }
}
