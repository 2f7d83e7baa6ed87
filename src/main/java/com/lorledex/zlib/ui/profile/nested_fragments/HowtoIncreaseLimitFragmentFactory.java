/*
 * Creates a new HowtoIncreaseLimitFragment on each get(), passing the BaseComponent the provider
 * returns at that call; no fragment instance is stored or reused.
 */
package com.lorledex.zlib.ui.profile.nested_fragments;

import javax.inject.Provider;
import injection.BaseComponent;
import dagger.internal.Factory;

public final class HowtoIncreaseLimitFragmentFactory implements Factory {
  private final Provider<BaseComponent> baseComponentProvider;

  public HowtoIncreaseLimitFragmentFactory(Provider<BaseComponent> baseComponentProvider) {
    this.baseComponentProvider=baseComponentProvider;
    }

  @Override
  public final Object get() {
    return new HowtoIncreaseLimitFragment(baseComponentProvider.get());
  }
}
