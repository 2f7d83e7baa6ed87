/*
 * Creates a new DonationsListFragment on each get() call. It pulls the BaseComponent and the
 * RedirectUrlBuilder from their providers only when an instance is requested.
 */
package com.lorledex.zlib.ui.profile.nested_fragments.donations;

import javax.inject.Provider;
import com.lorledex.zlib.util.RedirectUrlBuilder;
import injection.BaseComponent;
import dagger.internal.Factory;

public final class DonationsListFragmentFactory implements Factory {
    private final Provider<BaseComponent> baseComponentProvider;
    private final Provider<RedirectUrlBuilder> siteUrlBuilderProvider;

    public DonationsListFragmentFactory(Provider<BaseComponent> baseComponentProvider, Provider<RedirectUrlBuilder> siteUrlBuilderProvider) {
        this.baseComponentProvider = baseComponentProvider;
        this.siteUrlBuilderProvider = siteUrlBuilderProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, so each fragment gets whatever they return at
        // that moment, in component-then-builder constructor order.
        return new DonationsListFragment(baseComponentProvider.get(), siteUrlBuilderProvider.get());
    }
}
