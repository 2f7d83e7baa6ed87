package com.lorledex.zlib.ui.library.viewModel;

import com.lorledex.zlib.data.BooksRepo;
import com.lorledex.zlib.util.SchedulerProvider;

import events.EventDispatcher;

import w8.d_2;

import ca.a_2;

/**
 * Each get() builds a new LibraryViewModel; all three dependencies are fetched on every call, in
 * constructor argument order.
 */
public final class LibraryViewModelFactory implements d_2 {
  private final a_2<BooksRepo> booksRepoProvider;

  private final a_2<SchedulerProvider> schedulersProvider;

  private final a_2<EventDispatcher> eventDispatcherProvider;

  public LibraryViewModelFactory(a_2<BooksRepo> booksRepoProvider,
      a_2<SchedulerProvider> schedulersProvider,
      a_2<EventDispatcher> eventDispatcherProvider) {
    this.booksRepoProvider = booksRepoProvider;
    this.schedulersProvider = schedulersProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  @Override
  public Object get() {
    return new LibraryViewModel(booksRepoProvider.get(), schedulersProvider.get(), eventDispatcherProvider.get());
  }
}
