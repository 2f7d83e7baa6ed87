/*
 * Dagger factory that builds a new RegistrationErrorDialogFragment on every get from the
 * BaseComponent provider, so each request yields a separate dialog fragment.
 */
package com.lorledex.zlib.ui.auth.registration;

import dagger.internal.Factory;
import javax.inject.Provider;

import injection.BaseComponent;

public final class RegistrationErrorDialogFragmentFactory implements Factory {

    private final Provider<BaseComponent> baseComponentProvider;

    public RegistrationErrorDialogFragmentFactory(Provider<BaseComponent> baseComponentProvider) {
        
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override
    public final Object get() {
        
        return new RegistrationErrorDialogFragment(this.baseComponentProvider.get());
    }
}
