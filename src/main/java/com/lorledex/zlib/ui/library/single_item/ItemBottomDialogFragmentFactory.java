package com.lorledex.zlib.ui.library.single_item;

import injection.BaseComponent;

import w8.d_2;

import ca.a_2;

/**
 * Each get() creates a new dialog fragment; the provider is queried on every call, not cached
 * here.
 */
public final class ItemBottomDialogFragmentFactory implements d_2 {
  private final a_2<BaseComponent> baseComponentProvider;

  public ItemBottomDialogFragmentFactory(a_2<BaseComponent> baseComponentProvider) {
    this.baseComponentProvider = baseComponentProvider;
  }

  @Override
  public Object get() {
    return new ItemBottomDialogFragment(baseComponentProvider.get());
  }
}
