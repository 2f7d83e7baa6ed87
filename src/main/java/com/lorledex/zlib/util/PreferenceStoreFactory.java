/*
 * Builds a RedirectUrlBuilder around the SharedPreferences the held provider returns, creating a
 * new instance every time get() is called.
 */
package com.lorledex.zlib.util;

import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PreferenceStoreFactory implements Factory {
    private final Provider<SharedPreferences> preferencesProvider;

    public PreferenceStoreFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        return new RedirectUrlBuilder(this.preferencesProvider.get());
    }
}
