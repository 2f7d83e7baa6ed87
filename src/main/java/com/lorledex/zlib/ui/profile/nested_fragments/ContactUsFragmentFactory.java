package com.lorledex.zlib.ui.profile.nested_fragments;

import ca.a_2;
import injection.BaseComponent;
import w8.d_2;

/**
 * Builds a new ContactUsFragment from the provided component on each get().
 */
public final class ContactUsFragmentFactory implements d_2 {
  private final a_2<BaseComponent> baseComponentProvider;

  public ContactUsFragmentFactory(a_2<BaseComponent> baseComponentProvider) {
    this.baseComponentProvider=baseComponentProvider;
    }

  @Override
  public final Object get() {
    return new ContactUsFragment(baseComponentProvider.get());
  }
}
