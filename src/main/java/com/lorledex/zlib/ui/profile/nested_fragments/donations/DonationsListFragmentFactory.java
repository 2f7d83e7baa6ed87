package com.lorledex.zlib.ui.profile.nested_fragments.donations;

import ca.a_2;
import com.lorledex.zlib.util.RedirectUrlBuilder;
import injection.BaseComponent;
import w8.d_2;

/**
 * Creates a DonationsListFragment per get() call; both the base component and the URL builder come
 * from their providers on each call.
 */
public final class DonationsListFragmentFactory implements d_2 {
    private final a_2<BaseComponent> baseComponentProvider;
    private final a_2<RedirectUrlBuilder> siteUrlBuilderProvider;

    public DonationsListFragmentFactory(a_2<BaseComponent> baseComponentProvider, a_2<RedirectUrlBuilder> siteUrlBuilderProvider) {
        this.baseComponentProvider = baseComponentProvider;
        this.siteUrlBuilderProvider = siteUrlBuilderProvider;
    }

    @Override
    public final Object get() {
        return new DonationsListFragment(baseComponentProvider.get(), siteUrlBuilderProvider.get());
    }
}
