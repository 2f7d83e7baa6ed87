/*
 * Creates a new ProfileViewModel on each get() call. It fetches the books repository, the
 * scheduler provider and the event dispatcher from three providers at call time.
 */
package com.lorledex.zlib.ui.profile.viewModel;

import javax.inject.Provider;
import com.lorledex.zlib.data.BooksRepo;
import com.lorledex.zlib.util.SchedulerProvider;
import events.EventDispatcher;
import dagger.internal.Factory;

public final class ProfileViewModelFactory implements Factory {
    private final Provider<BooksRepo> booksRepoProvider;
    private final Provider<EventDispatcher> eventDispatcherProvider;
    private final Provider<SchedulerProvider> schedulersProvider;

    /**
     * Parameters arrive as repo, schedulers, dispatcher, unlike the field declaration order. get()
     * passes them to ProfileViewModel in this parameter order, so a new parameter needs matching
     * placement in both places.
     */
    public ProfileViewModelFactory(Provider<BooksRepo> booksRepoProvider, Provider<SchedulerProvider> schedulersProvider, Provider<EventDispatcher> eventDispatcherProvider) {
        this.booksRepoProvider = booksRepoProvider;
        this.schedulersProvider = schedulersProvider;
        this.eventDispatcherProvider = eventDispatcherProvider;
    }

    @Override
    public final Object get() {
        return new ProfileViewModel(this.booksRepoProvider.get(), this.schedulersProvider.get(), this.eventDispatcherProvider.get());
    }
}
