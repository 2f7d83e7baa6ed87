package com.lorledex.zlib.ui.profile.nested_fragments;

import ca.a_2;
import injection.BaseComponent;
import w8.d_2;

/**
 * Builds a new HowtoIncreaseLimitFragment from the provided component on each get().
 */
public final class HowtoIncreaseLimitFragmentFactory implements d_2 {
  private final a_2<BaseComponent> baseComponentProvider;

  public HowtoIncreaseLimitFragmentFactory(a_2<BaseComponent> baseComponentProvider) {
    this.baseComponentProvider=baseComponentProvider;
    }

  @Override
  public final Object get() {
    return new HowtoIncreaseLimitFragment(baseComponentProvider.get());
  }
}
