package com.lorledex.zlib.ui.profile.viewModel;

import ca.a_2;
import com.lorledex.zlib.data.BooksRepo;
import com.lorledex.zlib.util.SchedulerProvider;
import events.EventDispatcher;
import w8.d_2;

/**
 * Makes a new ProfileViewModel per get() call.
 */
public final class ProfileViewModelFactory implements d_2 {
    private final a_2<BooksRepo> booksRepoProvider;
    private final a_2<EventDispatcher> eventDispatcherProvider;
    private final a_2<SchedulerProvider> schedulersProvider;

    /**
     * The constructor takes schedulers before the event dispatcher, while the fields list them the
     * other way; the call in get() follows the ProfileViewModel argument order.
     */
    public ProfileViewModelFactory(a_2<BooksRepo> booksRepoProvider, a_2<SchedulerProvider> schedulersProvider, a_2<EventDispatcher> eventDispatcherProvider) {
        this.booksRepoProvider = booksRepoProvider;
        this.schedulersProvider = schedulersProvider;
        this.eventDispatcherProvider = eventDispatcherProvider;
    }

    @Override
    public final Object get() {
        return new ProfileViewModel(this.booksRepoProvider.get(), this.schedulersProvider.get(), this.eventDispatcherProvider.get());
    }
}
