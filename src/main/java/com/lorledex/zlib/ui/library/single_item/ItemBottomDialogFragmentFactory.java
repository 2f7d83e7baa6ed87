/*
 * Creates a fresh ItemBottomDialogFragment on every get() call, handing it the BaseComponent the
 * provider returns at that call. The result is returned as Object, so callers need a cast.
 */
package com.lorledex.zlib.ui.library.single_item;

import injection.BaseComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemBottomDialogFragmentFactory implements Factory {
  private final Provider<BaseComponent> baseComponentProvider;

  public ItemBottomDialogFragmentFactory(Provider<BaseComponent> baseComponentProvider) {
    this.baseComponentProvider = baseComponentProvider;
  }

  @Override
  public Object get() {
    return new ItemBottomDialogFragment(baseComponentProvider.get());
  }
}
