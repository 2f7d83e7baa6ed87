/*
 * Builds a PasswordRecoveryViewModel from a BooksRepo and a SchedulerProvider, each fetched from
 * its own provider on every get call. So every call returns a new view model, constructed with the
 * repository first and the schedulers second.
 */
package com.lorledex.zlib.ui.auth.recoveredpassword;

import com.lorledex.zlib.data.BooksRepo;

import com.lorledex.zlib.util.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepoSchedulersFactory implements Factory {
    private final Provider<BooksRepo> booksRepoProvider;
    private final Provider<SchedulerProvider> schedulersProvider;

    public RepoSchedulersFactory(Provider<BooksRepo> provider, Provider<SchedulerProvider> provider2) {
        this.booksRepoProvider = provider;
        this.schedulersProvider = provider2;
    }

    @Override // inject.Provider
    public final Object get() {
        return new PasswordRecoveryViewModel(this.booksRepoProvider.get(), this.schedulersProvider.get());
    }
}
