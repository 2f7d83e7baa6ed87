package com.lorledex.zlib.ui.mybooks.saved;

import ca.a_2;
import injection.BaseComponent;
import w8.d_2;

/**
 * Each get() call builds a new EmptySavedFragment from the component that the provider returns at
 * that moment; no instance is cached here.
 */
public final class EmptySavedFragmentFactory implements d_2 {
  private final a_2<BaseComponent> baseComponentProvider;

  public EmptySavedFragmentFactory(a_2<BaseComponent> baseComponentProvider) {
    this.baseComponentProvider=baseComponentProvider;
    }

  @Override
  public final Object get() {
    return new EmptySavedFragment(baseComponentProvider.get());
  }
}
