/*
 * Dagger factory that builds a new ExpandedLibraryViewModel on each get() call. It pulls the books
 * repository, scheduler provider and event dispatcher from the three providers given to the
 * constructor.
 */
package com.lorledex.zlib.ui.library.expanded;

import com.lorledex.zlib.data.BooksRepo;
import com.lorledex.zlib.util.SchedulerProvider;
import dagger.internal.Factory;
import events.EventDispatcher;
import javax.inject.Provider;

public final class ExpandedPresenterFactory implements Factory<ExpandedLibraryViewModel> {
    private final Provider<BooksRepo> booksRepoProvider;
    private final Provider<SchedulerProvider> schedulersProvider;
    private final Provider<EventDispatcher> eventDispatcherProvider;

    public ExpandedPresenterFactory(Provider<BooksRepo> booksRepoProvider,
                                    Provider<SchedulerProvider> schedulersProvider,
                                    Provider<EventDispatcher> eventDispatcherProvider) {
        this.booksRepoProvider = booksRepoProvider;
        this.schedulersProvider = schedulersProvider;
        this.eventDispatcherProvider = eventDispatcherProvider;
    }

    @Override
    public ExpandedLibraryViewModel get() {
        // Each provider is queried on every call, so whether instances are shared depends on how
        // those providers are scoped.
        return new ExpandedLibraryViewModel(booksRepoProvider.get(), schedulersProvider.get(),
                eventDispatcherProvider.get());
    }
}
