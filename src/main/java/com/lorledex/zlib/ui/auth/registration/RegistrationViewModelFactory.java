package com.lorledex.zlib.ui.auth.registration;

import com.lorledex.zlib.data.BooksRepo;
import com.lorledex.zlib.util.SchedulerProvider;

/**
 * Creates a new RegistrationViewModel on every get(), pulling the repo and schedulers from their
 * providers at that moment.
 */
public final class RegistrationViewModelFactory implements w8.d_2 {

    private final ca.a_2<BooksRepo> booksRepoProvider;
    private final ca.a_2<SchedulerProvider> schedulersProvider;

    public RegistrationViewModelFactory(ca.a_2<BooksRepo> booksRepoProvider, ca.a_2<SchedulerProvider> schedulersProvider) {
        
        this.booksRepoProvider = booksRepoProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public final Object get() {
        
        return new RegistrationViewModel(this.booksRepoProvider.get(), this.schedulersProvider.get());
    }
}
