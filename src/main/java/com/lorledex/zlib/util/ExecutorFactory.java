/*
 * Produces a new RxSchedulerProvider on each get(), built on the ExecutorService the held provider
 * returns at that moment, so the choice of executor is deferred until use.
 */
package com.lorledex.zlib.util;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExecutorFactory implements Factory {
    private final Provider<ExecutorService> executorProvider;

    public ExecutorFactory(Provider<ExecutorService> executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new RxSchedulerProvider(this.executorProvider.get());
    }
}
