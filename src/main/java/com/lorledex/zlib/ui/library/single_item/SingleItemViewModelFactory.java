package com.lorledex.zlib.ui.library.single_item;

import com.lorledex.zlib.data.BooksRepo;

import com.lorledex.zlib.util.SchedulerProvider;

import w8.d_2;

import ca.a_2;

/**
 * Each get() returns a new SingleItemViewModel, taking the repository and scheduler provider fresh
 * from their providers in that order.
 */
public final class SingleItemViewModelFactory implements d_2 {
  private final a_2<BooksRepo> booksRepoProvider;

  private final a_2<SchedulerProvider> schedulersProvider;

  public SingleItemViewModelFactory(a_2<BooksRepo> booksRepoProvider,
      a_2<SchedulerProvider> schedulersProvider) {
    this.booksRepoProvider = booksRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public Object get() {
    return new SingleItemViewModel(booksRepoProvider.get(), schedulersProvider.get());
  }
}
