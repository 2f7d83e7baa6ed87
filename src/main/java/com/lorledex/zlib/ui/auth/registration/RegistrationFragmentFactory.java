/*
 * Dagger factory that builds a new RegistrationFragment on every get, giving it the BaseComponent
 * and the RedirectUrlBuilder from its two providers.
 */
package com.lorledex.zlib.ui.auth.registration;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.lorledex.zlib.util.RedirectUrlBuilder;
import injection.BaseComponent;

public final class RegistrationFragmentFactory implements Factory {

    private final Provider<BaseComponent> baseComponentProvider;
    private final Provider<RedirectUrlBuilder> siteUrlBuilderProvider;

    public RegistrationFragmentFactory(Provider<BaseComponent> baseComponentProvider, Provider<RedirectUrlBuilder> siteUrlBuilderProvider) {
        
        this.baseComponentProvider = baseComponentProvider;
        this.siteUrlBuilderProvider = siteUrlBuilderProvider;
    }

    @Override
    public final Object get() {
        
        // Both providers are read on each call, so every fragment gets whatever builder the
        // preferences-backed provider returns at that moment.
        return new RegistrationFragment(this.baseComponentProvider.get(), this.siteUrlBuilderProvider.get());
    }
}
