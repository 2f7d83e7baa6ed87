/*
 * Dagger factory that builds a TokenSignInFragment from the BaseComponent its provider supplies.
 */
package com.lorledex.zlib.ui.auth.signin;

import javax.inject.Provider;
import injection.BaseComponent;
import dagger.internal.Factory;

public final class TokenSignInFragmentFactory implements Factory {
    private final Provider<BaseComponent> baseComponentProvider;

    public TokenSignInFragmentFactory(Provider<BaseComponent> provider) {
        this.baseComponentProvider = provider;
    }

    @Override
    public final Object get() {
        // No instance is kept: every get call builds a new fragment around the current component.
        return new TokenSignInFragment(this.baseComponentProvider.get());
    }
}
