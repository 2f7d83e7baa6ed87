package com.lorledex.zlib.ui.auth.registration;

import injection.BaseComponent;

/**
 * Builds a new confirm fragment on every get(), taking the base component from its provider at
 * that time.
 */
public final class RegistrationConfirmFragmentFactory implements w8.d_2 {

    private final ca.a_2<BaseComponent> baseComponentProvider;

    public RegistrationConfirmFragmentFactory(ca.a_2<BaseComponent> baseComponentProvider) {
        
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override
    public final Object get() {
        
        return new RegistrationConfirmFragment(this.baseComponentProvider.get());
    }
}
