/*
 * Dagger factory that builds a SigninFragment from the BaseComponent its provider supplies.
 */
package com.lorledex.zlib.ui.auth.signin;

import javax.inject.Provider;
import injection.BaseComponent;
import dagger.internal.Factory;

public final class SigninFragmentFactory implements Factory {
    private final Provider<BaseComponent> baseComponentProvider;

    public SigninFragmentFactory(Provider<BaseComponent> provider) {
        this.baseComponentProvider = provider;
    }

    @Override
    public final Object get() {
        // The provider is asked on every call, and each call returns a new fragment.
        return new SigninFragment(this.baseComponentProvider.get());
    }
}
