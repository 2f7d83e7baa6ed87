/*
 * Creates a new SplashViewModel on each get() from three providers, one each for the books
 * repository, the schedulers and the Retrofit instance.
 */
package com.lorledex.zlib.ui.splash;

import com.lorledex.zlib.data.BooksRepo;

import javax.inject.Provider;
import com.lorledex.zlib.util.SchedulerProvider;
import retrofit2.Retrofit;
import dagger.internal.Factory;

public final class SplashViewModelFactory implements Factory {
    private final Provider<BooksRepo> booksRepoProvider;
    private final Provider<SchedulerProvider> schedulersProvider;
    private final Provider<Retrofit> retrofitProvider;

    public SplashViewModelFactory(Provider<BooksRepo> booksRepoProvider,
                                  Provider<SchedulerProvider> schedulersProvider,
                                  Provider<Retrofit> retrofitProvider) {
        this.booksRepoProvider = booksRepoProvider;
        this.schedulersProvider = schedulersProvider;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        // Providers are read in argument order: repository, then schedulers, then Retrofit. If one
        // throws, the later ones are not queried and no view model is made.
        return new SplashViewModel(
                this.booksRepoProvider.get(),
                this.schedulersProvider.get(),
                this.retrofitProvider.get());
    }
}
