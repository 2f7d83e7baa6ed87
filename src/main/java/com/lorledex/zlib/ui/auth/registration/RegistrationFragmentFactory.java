package com.lorledex.zlib.ui.auth.registration;

import com.lorledex.zlib.util.RedirectUrlBuilder;
import injection.BaseComponent;

/**
 * Needs both the base component and the site URL builder; each get() creates a new fragment and
 * reads both providers again.
 */
public final class RegistrationFragmentFactory implements w8.d_2 {

    private final ca.a_2<BaseComponent> baseComponentProvider;
    private final ca.a_2<RedirectUrlBuilder> siteUrlBuilderProvider;

    public RegistrationFragmentFactory(ca.a_2<BaseComponent> baseComponentProvider, ca.a_2<RedirectUrlBuilder> siteUrlBuilderProvider) {
        
        this.baseComponentProvider = baseComponentProvider;
        this.siteUrlBuilderProvider = siteUrlBuilderProvider;
    }

    @Override
    public final Object get() {
        
        return new RegistrationFragment(this.baseComponentProvider.get(), this.siteUrlBuilderProvider.get());
    }
}
