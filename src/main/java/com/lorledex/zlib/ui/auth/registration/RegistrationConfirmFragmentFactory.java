/*
 * Dagger factory that builds a new RegistrationConfirmFragment on every get, passing it the
 * BaseComponent taken from its provider; no instance is kept or reused.
 */
package com.lorledex.zlib.ui.auth.registration;

import dagger.internal.Factory;
import javax.inject.Provider;

import injection.BaseComponent;

public final class RegistrationConfirmFragmentFactory implements Factory {

    private final Provider<BaseComponent> baseComponentProvider;

    public RegistrationConfirmFragmentFactory(Provider<BaseComponent> baseComponentProvider) {
        
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override
    public final Object get() {
        
        return new RegistrationConfirmFragment(this.baseComponentProvider.get());
    }
}
