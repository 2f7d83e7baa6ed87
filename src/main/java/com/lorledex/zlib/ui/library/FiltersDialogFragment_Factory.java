/*
 * Dagger factory that builds a new FiltersDialogFragment on every get, passing the BaseComponent
 * its provider returns at that call.
 */
package com.lorledex.zlib.ui.library;

import dagger.internal.Factory;
import injection.BaseComponent;

import javax.inject.Provider;

public final class FiltersDialogFragment_Factory implements Factory {
  private final Provider<BaseComponent> baseComponentProvider;

  public FiltersDialogFragment_Factory(Provider<BaseComponent> baseComponentProvider) {
    this.baseComponentProvider = baseComponentProvider;
  }

  @Override
  public final Object get() {
    return new FiltersDialogFragment(baseComponentProvider.get());
  }
}
