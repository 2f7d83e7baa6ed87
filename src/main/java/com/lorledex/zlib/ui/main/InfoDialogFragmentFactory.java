/*
 * Gives Dagger a new InfoDialogFragment on each get() call, built from the BaseComponent its
 * provider returns.
 */
package com.lorledex.zlib.ui.main;

import dagger.internal.Factory;
import injection.BaseComponent;
import javax.inject.Provider;

public final class InfoDialogFragmentFactory implements Factory<InfoDialogFragment> {
  private final Provider<BaseComponent> baseComponentProvider;

  public InfoDialogFragmentFactory(Provider<BaseComponent> baseComponentProvider) {
    this.baseComponentProvider = baseComponentProvider;
  }

  @Override
  public InfoDialogFragment get() {
    return new InfoDialogFragment(baseComponentProvider.get());
  }
}
