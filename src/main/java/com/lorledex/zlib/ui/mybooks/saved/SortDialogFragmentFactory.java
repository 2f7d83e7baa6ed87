package com.lorledex.zlib.ui.mybooks.saved;

import ca.a_2;
import injection.BaseComponent;
import w8.d_2;

/**
 * Builds a new SortDialogFragment on every get(), so each dialog gets its own instance.
 */
public final class SortDialogFragmentFactory implements d_2 {
  private final a_2<BaseComponent> baseComponentProvider;


  public SortDialogFragmentFactory(a_2<BaseComponent> baseComponentProvider) {
    this.baseComponentProvider=baseComponentProvider;
    }

  @Override
  public final Object get() {
    return new SortDialogFragment(baseComponentProvider.get());
  }
}
