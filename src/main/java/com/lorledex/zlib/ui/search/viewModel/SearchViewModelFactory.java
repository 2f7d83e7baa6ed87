/*
 * Creates a new SearchViewModel on each get() call from a BooksRepo and a SchedulerProvider, each
 * drawn from its own provider at call time rather than when this factory is constructed.
 */
package com.lorledex.zlib.ui.search.viewModel;

import com.lorledex.zlib.data.BooksRepo;
import com.lorledex.zlib.util.SchedulerProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SearchViewModelFactory implements Factory {
    private final Provider<BooksRepo> booksRepoProvider;
    private final Provider<SchedulerProvider> schedulersProvider;

    public SearchViewModelFactory(Provider<BooksRepo> booksRepoProvider, Provider<SchedulerProvider> schedulersProvider) {
        this.booksRepoProvider = booksRepoProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override // inject.Provider
    public final Object get() {
        // Arguments are fetched in constructor order, repository first and then schedulers.
        return new SearchViewModel(this.booksRepoProvider.get(), this.schedulersProvider.get());
    }
}
