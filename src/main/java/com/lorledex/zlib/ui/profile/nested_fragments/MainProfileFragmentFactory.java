/*
 * Creates a new MainProfileFragment on each get() call. It resolves both the BaseComponent and the
 * RedirectUrlBuilder from their providers at call time.
 */
package com.lorledex.zlib.ui.profile.nested_fragments;

import javax.inject.Provider;
import com.lorledex.zlib.util.RedirectUrlBuilder;
import injection.BaseComponent;
import dagger.internal.Factory;

public final class MainProfileFragmentFactory implements Factory {
    private final Provider<BaseComponent> baseComponentProvider;
    private final Provider<RedirectUrlBuilder> siteUrlBuilderProvider;

    public MainProfileFragmentFactory(Provider<BaseComponent> baseComponentProvider, Provider<RedirectUrlBuilder> siteUrlBuilderProvider) {
        this.baseComponentProvider = baseComponentProvider;
        this.siteUrlBuilderProvider = siteUrlBuilderProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the fragment constructor's order: component first, then the URL
        // builder, each fetched fresh from its provider on this call.
        return new MainProfileFragment(baseComponentProvider.get(), siteUrlBuilderProvider.get());
    }
}
