/*
 * Builds HeaderInterceptor instances for dependency injection. get takes a SharedPreferences from
 * the held provider and passes it to newInstance, which calls the constructor.
 */
package com.lorledex.zlib.data.network;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public HeaderInterceptor_Factory(Provider<SharedPreferences> provider) {
        this.sharedPreferencesProvider = provider;
    }

    @Override // javax.inject.Provider
    public HeaderInterceptor get() {
        // Each call asks the provider again and builds a fresh interceptor. Whether all of them
        // read the same preferences object depends on that provider.
        return newInstance(this.sharedPreferencesProvider.get());
    }

    public static HeaderInterceptor_Factory create(Provider<SharedPreferences> provider) {
        return new HeaderInterceptor_Factory(provider);
    }

    public static HeaderInterceptor newInstance(SharedPreferences sharedPreferences) {
        return new HeaderInterceptor(sharedPreferences);
    }
}
