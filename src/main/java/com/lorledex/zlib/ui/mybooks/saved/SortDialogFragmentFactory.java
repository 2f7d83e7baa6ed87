/*
 * Creates a new SortDialogFragment on each get() from the BaseComponent the provider returns at
 * that call; nothing is cached between dialogs.
 */
package com.lorledex.zlib.ui.mybooks.saved;

import dagger.internal.Factory;
import injection.BaseComponent;
import javax.inject.Provider;

public final class SortDialogFragmentFactory implements Factory {
  private final Provider<BaseComponent> baseComponentProvider;


  public SortDialogFragmentFactory(Provider<BaseComponent> baseComponentProvider) {
    this.baseComponentProvider=baseComponentProvider;
    }

  @Override
  public final Object get() {
    return new SortDialogFragment(baseComponentProvider.get());
  }
}
