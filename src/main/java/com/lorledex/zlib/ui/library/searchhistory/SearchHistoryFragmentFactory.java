package com.lorledex.zlib.ui.library.searchhistory;

import injection.BaseComponent;

import w8.d_2;

import ca.a_2;

/**
 * Each get() builds a new fragment, pulling a fresh value from the provider at that moment rather
 * than at construction.
 */
public final class SearchHistoryFragmentFactory implements d_2 {
  private final a_2<BaseComponent> baseComponentProvider;

  public SearchHistoryFragmentFactory(a_2<BaseComponent> baseComponentProvider) {
    this.baseComponentProvider = baseComponentProvider;
  }

  @Override
  public Object get() {
    return new SearchHistoryFragment(baseComponentProvider.get());
  }
}
