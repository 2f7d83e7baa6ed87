/*
 * Builds a new MyBooksViewModel on each get(), pulling a BooksRepo and a SchedulerProvider from
 * their providers at that moment and passing them to the constructor in that order.
 */
package com.lorledex.zlib.ui.mybooks.viewModel;

import dagger.internal.Factory;
import com.lorledex.zlib.data.BooksRepo;
import com.lorledex.zlib.util.SchedulerProvider;
import javax.inject.Provider;

public final class BooksViewModelFactory implements Factory {
  private final Provider<BooksRepo> booksRepoProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  public BooksViewModelFactory(
      Provider<BooksRepo> booksRepoProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    this.booksRepoProvider = booksRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public final Object get() {
    return new MyBooksViewModel(booksRepoProvider.get(), schedulersProvider.get());
  }
}
