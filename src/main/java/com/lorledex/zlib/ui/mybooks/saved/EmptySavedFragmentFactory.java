/*
 * Creates a new EmptySavedFragment on each get(), giving it whatever BaseComponent the provider
 * returns at that call; no fragment is kept or reused here.
 */
package com.lorledex.zlib.ui.mybooks.saved;

import dagger.internal.Factory;
import injection.BaseComponent;
import javax.inject.Provider;

public final class EmptySavedFragmentFactory implements Factory {
  private final Provider<BaseComponent> baseComponentProvider;

  public EmptySavedFragmentFactory(Provider<BaseComponent> baseComponentProvider) {
    this.baseComponentProvider=baseComponentProvider;
    }

  @Override
  public final Object get() {
    return new EmptySavedFragment(baseComponentProvider.get());
  }
}
