/*
 * Creates a new ContactUsFragment on each get(), passing the BaseComponent the provider returns at
 * that call; no fragment instance is held here.
 */
package com.lorledex.zlib.ui.profile.nested_fragments;

import javax.inject.Provider;
import injection.BaseComponent;
import dagger.internal.Factory;

public final class ContactUsFragmentFactory implements Factory {
  private final Provider<BaseComponent> baseComponentProvider;

  public ContactUsFragmentFactory(Provider<BaseComponent> baseComponentProvider) {
    this.baseComponentProvider=baseComponentProvider;
    }

  @Override
  public final Object get() {
    return new ContactUsFragment(baseComponentProvider.get());
  }
}
