/*
 * Dagger factory that builds a new ValuePickerDialogFragment on every get, using the BaseComponent
 * its provider returns at that call.
 */
package com.lorledex.zlib.ui.library;

import dagger.internal.Factory;
import injection.BaseComponent;

import javax.inject.Provider;

public final class ValuePickerDialogFragment_Factory implements Factory {
  private final Provider<BaseComponent> baseComponentProvider;

  public ValuePickerDialogFragment_Factory(Provider<BaseComponent> baseComponentProvider) {
    this.baseComponentProvider = baseComponentProvider;
  }

  @Override
  public final Object get() {
    return new ValuePickerDialogFragment(baseComponentProvider.get());
  }
}
