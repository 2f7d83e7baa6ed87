/*
 * Builds a new SearchHistoryFragment on each get() call, taking the BaseComponent from the
 * injected provider at that moment rather than when the factory is built.
 */
package com.lorledex.zlib.ui.library.searchhistory;

import injection.BaseComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHistoryFragmentFactory implements Factory {
  private final Provider<BaseComponent> baseComponentProvider;

  public SearchHistoryFragmentFactory(Provider<BaseComponent> baseComponentProvider) {
    this.baseComponentProvider = baseComponentProvider;
  }

  @Override
  public Object get() {
    return new SearchHistoryFragment(baseComponentProvider.get());
  }
}
