package com.lorledex.zlib.ui.profile.nested_fragments;

import ca.a_2;
import injection.BaseComponent;
import w8.d_2;

/**
 * Each get() returns a new ManageAccountFragment built from the provided component.
 */
public final class ManageAccountFragmentFactory implements d_2 {
  private final a_2<BaseComponent> baseComponentProvider;

  public ManageAccountFragmentFactory(a_2<BaseComponent> baseComponentProvider) {
    this.baseComponentProvider=baseComponentProvider;
    }

  @Override
  public final Object get() {
    return new ManageAccountFragment(baseComponentProvider.get());
  }
}
