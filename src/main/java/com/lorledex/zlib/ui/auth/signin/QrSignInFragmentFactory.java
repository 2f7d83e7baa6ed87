/*
 * Dagger factory that builds a QRSignInFragment from the BaseComponent its provider supplies.
 */
package com.lorledex.zlib.ui.auth.signin;

import javax.inject.Provider;
import injection.BaseComponent;
import dagger.internal.Factory;

public final class QrSignInFragmentFactory implements Factory {
    private final Provider<BaseComponent> baseComponentProvider;

    public QrSignInFragmentFactory(Provider<BaseComponent> provider) {
        this.baseComponentProvider = provider;
    }

    @Override
    public final Object get() {
        // Each call asks the provider again and returns a new fragment, so nothing is cached here.
        return new QRSignInFragment(this.baseComponentProvider.get());
    }
}
