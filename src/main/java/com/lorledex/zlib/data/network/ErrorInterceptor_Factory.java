/*
 * Builds ErrorInterceptor instances for dependency injection. get pulls an EventDispatcher from
 * the held provider and passes it to newInstance, which calls the constructor directly.
 */
package com.lorledex.zlib.data.network;

import javax.inject.Provider;

import events.EventDispatcher;

import dagger.internal.Factory;

public final class ErrorInterceptor_Factory implements Factory<ErrorInterceptor> {
    private final Provider<EventDispatcher> eventDispatcherProvider;

    public ErrorInterceptor_Factory(Provider<EventDispatcher> provider) {
        this.eventDispatcherProvider = provider;
    }

    @Override // javax.inject.Provider
    public ErrorInterceptor get() {
        // The provider is asked again on every call, so each get yields a new interceptor. Whether
        // they share one dispatcher depends on how that provider is scoped.
        return newInstance(this.eventDispatcherProvider.get());
    }

    public static ErrorInterceptor_Factory create(Provider<EventDispatcher> provider) {
        return new ErrorInterceptor_Factory(provider);
    }

    public static ErrorInterceptor newInstance(EventDispatcher eventDispatcher) {
        return new ErrorInterceptor(eventDispatcher);
    }
}
