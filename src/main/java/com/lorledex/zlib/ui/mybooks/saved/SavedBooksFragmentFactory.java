/*
 * Creates a new SavedBooksFragment on each get(), passing the BaseComponent the provider returns
 * at that moment; no instance is stored or shared.
 */
package com.lorledex.zlib.ui.mybooks.saved;

import dagger.internal.Factory;
import injection.BaseComponent;
import javax.inject.Provider;

public final class SavedBooksFragmentFactory implements Factory {
  private final Provider<BaseComponent> baseComponentProvider;
  public SavedBooksFragmentFactory(Provider<BaseComponent> baseComponentProvider) {
      this.baseComponentProvider=baseComponentProvider;
    }

    @Override
    public final Object get() {
      return new SavedBooksFragment(baseComponentProvider.get());
    }
}
