/*
 * Dagger factory that builds a MainViewModel from four providers: the books repository, a
 * scheduler provider, SharedPreferences and an event dispatcher. Each get() call reads all four
 * providers and makes a new view model. So unless the caller caches the result, callers do not
 * share an instance.
 */
package com.lorledex.zlib.ui.main.viewModel;

import android.content.SharedPreferences;

import com.lorledex.zlib.data.BooksRepo;
import com.lorledex.zlib.util.SchedulerProvider;
import dagger.internal.Factory;
import events.EventDispatcher;
import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory<MainViewModel> {
  private final Provider<BooksRepo> booksRepoProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  public SearchViewModelFactory(Provider<BooksRepo> booksRepoProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.booksRepoProvider = booksRepoProvider;
    this.schedulersProvider = schedulersProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  @Override
  public MainViewModel get() {
    // The providers are passed in constructor order (repo, schedulers, preferences, dispatcher),
    // which must stay in step with MainViewModel's parameter list.
    return new MainViewModel(booksRepoProvider.get(), schedulersProvider.get(), sharedPreferencesProvider.get(), eventDispatcherProvider.get());
  }
}
