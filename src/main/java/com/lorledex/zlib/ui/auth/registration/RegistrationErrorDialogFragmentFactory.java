package com.lorledex.zlib.ui.auth.registration;

import injection.BaseComponent;

/**
 * Builds a new error dialog fragment on every get(), with the base component taken from its
 * provider.
 */
public final class RegistrationErrorDialogFragmentFactory implements w8.d_2 {

    private final ca.a_2<BaseComponent> baseComponentProvider;

    public RegistrationErrorDialogFragmentFactory(ca.a_2<BaseComponent> baseComponentProvider) {
        
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override
    public final Object get() {
        
        return new RegistrationErrorDialogFragment(this.baseComponentProvider.get());
    }
}
