package com.lorledex.zlib.ui.mybooks.viewModel;

import ca.a_2;
import com.lorledex.zlib.data.BooksRepo;
import com.lorledex.zlib.util.SchedulerProvider;
import w8.d_2;

/**
 * Both dependencies are pulled from their providers on each get(), so every MyBooksViewModel is
 * built from whatever the providers return at that moment.
 */
public final class BooksViewModelFactory implements d_2 {
  private final a_2<BooksRepo> booksRepoProvider;

  private final a_2<SchedulerProvider> schedulersProvider;

  public BooksViewModelFactory(
      a_2<BooksRepo> booksRepoProvider,
      a_2<SchedulerProvider> schedulersProvider) {
    this.booksRepoProvider = booksRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public final Object get() {
    return new MyBooksViewModel(booksRepoProvider.get(), schedulersProvider.get());
  }
}
