package com.lorledex.zlib.ui.mybooks.saved;

import ca.a_2;
import injection.BaseComponent;
import w8.d_2;

/**
 * Builds a new SavedBooksFragment on each get(), using the component that the provider returns at
 * that call.
 */
public final class SavedBooksFragmentFactory implements d_2 {
  private final a_2<BaseComponent> baseComponentProvider;
  public SavedBooksFragmentFactory(a_2<BaseComponent> baseComponentProvider) {
      this.baseComponentProvider=baseComponentProvider;
    }

    @Override
    public final Object get() {
      return new SavedBooksFragment(baseComponentProvider.get());
    }
}
