/*
 * Builds a new SingleItemViewModel on each get() call from a BooksRepo and a SchedulerProvider,
 * each taken from its provider at that call. The arguments go in that fixed order, with the
 * repository first.
 */
package com.lorledex.zlib.ui.library.single_item;

import com.lorledex.zlib.data.BooksRepo;

import com.lorledex.zlib.util.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleItemViewModelFactory implements Factory {
  private final Provider<BooksRepo> booksRepoProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  public SingleItemViewModelFactory(Provider<BooksRepo> booksRepoProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    this.booksRepoProvider = booksRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public Object get() {
    return new SingleItemViewModel(booksRepoProvider.get(), schedulersProvider.get());
  }
}
