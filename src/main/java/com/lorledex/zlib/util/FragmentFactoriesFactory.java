/*
 * Creates a ProvidingFragmentFactory from a map that links classes to fragment providers; the map
 * itself is obtained from its provider on every get(), not at construction.
 */
package com.lorledex.zlib.util;

import androidx.fragment.app.Fragment;

import java.util.Map;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FragmentFactoriesFactory implements Factory {
    private final Provider<Map<Class<?>, Provider<Fragment>>> providersProvider;

    public FragmentFactoriesFactory(Provider<Map<Class<?>, Provider<Fragment>>> providersProvider) {
        this.providersProvider = providersProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new ProvidingFragmentFactory(this.providersProvider.get());
    }
}
