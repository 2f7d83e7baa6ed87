package com.lorledex.zlib.ui.profile.nested_fragments;

import ca.a_2;
import com.lorledex.zlib.util.RedirectUrlBuilder;
import injection.BaseComponent;
import w8.d_2;

/**
 * Creates a MainProfileFragment per get() call; both providers are queried each time, so the
 * fragment sees whatever instances they hand out then.
 */
public final class MainProfileFragmentFactory implements d_2 {
    private final a_2<BaseComponent> baseComponentProvider;
    private final a_2<RedirectUrlBuilder> siteUrlBuilderProvider;

    public MainProfileFragmentFactory(a_2<BaseComponent> baseComponentProvider, a_2<RedirectUrlBuilder> siteUrlBuilderProvider) {
        this.baseComponentProvider = baseComponentProvider;
        this.siteUrlBuilderProvider = siteUrlBuilderProvider;
    }

    @Override
    public final Object get() {
        return new MainProfileFragment(baseComponentProvider.get(), siteUrlBuilderProvider.get());
    }
}
