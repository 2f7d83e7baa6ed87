/*
 * Dagger factory that builds a new RegistrationViewModel on every get from the books repo and
 * scheduler providers.
 */
package com.lorledex.zlib.ui.auth.registration;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.lorledex.zlib.data.BooksRepo;
import com.lorledex.zlib.util.SchedulerProvider;

public final class RegistrationViewModelFactory implements Factory {

    private final Provider<BooksRepo> booksRepoProvider;
    private final Provider<SchedulerProvider> schedulersProvider;

    public RegistrationViewModelFactory(Provider<BooksRepo> booksRepoProvider, Provider<SchedulerProvider> schedulersProvider) {
        
        this.booksRepoProvider = booksRepoProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public final Object get() {
        
        // The factory itself keeps no instance; any reuse of the view model has to happen in
        // whatever calls get.
        return new RegistrationViewModel(this.booksRepoProvider.get(), this.schedulersProvider.get());
    }
}
