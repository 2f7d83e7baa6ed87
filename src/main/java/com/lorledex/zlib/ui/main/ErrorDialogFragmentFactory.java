/*
 * Builds an ErrorDialogFragment for Dagger by taking one BaseComponent and one RedirectUrlBuilder
 * from the injected providers. Each get() call makes a new fragment.
 */
package com.lorledex.zlib.ui.main;

import com.lorledex.zlib.util.RedirectUrlBuilder;
import dagger.internal.Factory;
import injection.BaseComponent;
import javax.inject.Provider;

public final class ErrorDialogFragmentFactory implements Factory<ErrorDialogFragment> {
  private final Provider<BaseComponent> baseComponentProvider;

  private final Provider<RedirectUrlBuilder> siteUrlBuilderProvider;

  public ErrorDialogFragmentFactory(Provider<BaseComponent> baseComponentProvider,
      Provider<RedirectUrlBuilder> siteUrlBuilderProvider) {
    this.baseComponentProvider = baseComponentProvider;
    this.siteUrlBuilderProvider = siteUrlBuilderProvider;
  }

  @Override
  public ErrorDialogFragment get() {
    // The providers are read on every call, so whatever scoping they carry decides whether
    // fragments share instances.
    return new ErrorDialogFragment(baseComponentProvider.get(), siteUrlBuilderProvider.get());
  }
}
