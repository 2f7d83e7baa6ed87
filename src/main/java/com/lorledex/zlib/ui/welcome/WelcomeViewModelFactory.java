/*
 * Builds a fresh WelcomeViewModel on each get() from the current BooksRepo and SchedulerProvider
 * supplied by the two held providers.
 */
package com.lorledex.zlib.ui.welcome;

import com.lorledex.zlib.data.BooksRepo;

import javax.inject.Provider;
import com.lorledex.zlib.util.SchedulerProvider;
import dagger.internal.Factory;

public final class WelcomeViewModelFactory implements Factory {
    private final Provider<BooksRepo> booksRepoProvider;
    private final Provider<SchedulerProvider> schedulersProvider;

    public WelcomeViewModelFactory(Provider<BooksRepo> booksRepoProvider,
                                   Provider<SchedulerProvider> schedulersProvider) {
        this.booksRepoProvider = booksRepoProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public final Object get() {
        // No instance is reused, so two calls yield two distinct view models, which may sit over
        // different repositories if the provider changes its answer.
        return new WelcomeViewModel(this.booksRepoProvider.get(), this.schedulersProvider.get());
    }
}
