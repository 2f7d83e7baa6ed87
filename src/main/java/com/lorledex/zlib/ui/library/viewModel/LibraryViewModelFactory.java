/*
 * Creates a new LibraryViewModel on each get() call from a BooksRepo, a SchedulerProvider and an
 * EventDispatcher. Each is read from its provider, in that order, at call time rather than when
 * the factory is built.
 */
package com.lorledex.zlib.ui.library.viewModel;

import com.lorledex.zlib.data.BooksRepo;
import com.lorledex.zlib.util.SchedulerProvider;

import events.EventDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryViewModelFactory implements Factory {
  private final Provider<BooksRepo> booksRepoProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  public LibraryViewModelFactory(Provider<BooksRepo> booksRepoProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.booksRepoProvider = booksRepoProvider;
    this.schedulersProvider = schedulersProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  @Override
  public Object get() {
    // The result is typed as Object because Factory is used raw, so callers cast it to
    // LibraryViewModel.
    return new LibraryViewModel(booksRepoProvider.get(), schedulersProvider.get(), eventDispatcherProvider.get());
  }
}
