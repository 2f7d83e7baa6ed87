/*
 * Creates a RecoveredPassFragment from a BaseComponent supplied by the provider. Each get call
 * asks the provider again and returns a new fragment.
 */
package com.lorledex.zlib.ui.auth.recoveredpassword;

import javax.inject.Provider;

import injection.BaseComponent;

import dagger.internal.Factory;

public final class RecoveredPassFragment_Factory implements Factory {
    private final Provider<BaseComponent> baseComponentProvider;

    public RecoveredPassFragment_Factory(Provider<BaseComponent> provider) {
        this.baseComponentProvider = provider;
    }

    @Override // inject.Provider
    public final Object get() {
        return new RecoveredPassFragment(this.baseComponentProvider.get());
    }
}
