/*
 * Creates a ProfileSettingsFragment on each get() from two providers, the BaseComponent and the
 * RedirectUrlBuilder, both fetched at that call. The argument order, base first and builder
 * second, must match the fragment's constructor.
 */
package com.lorledex.zlib.ui.profile.nested_fragments;

import javax.inject.Provider;
import com.lorledex.zlib.util.RedirectUrlBuilder;
import injection.BaseComponent;
import dagger.internal.Factory;

public final class ProfileSettingsFragmentFactory implements Factory {
  private final Provider<BaseComponent> baseComponentProvider;

  private final Provider<RedirectUrlBuilder> siteUrlBuilderProvider;

  public ProfileSettingsFragmentFactory(
      Provider<BaseComponent> baseComponentProvider,
      Provider<RedirectUrlBuilder> siteUrlBuilderProvider) {
    this.baseComponentProvider = baseComponentProvider;
    this.siteUrlBuilderProvider = siteUrlBuilderProvider;
  }

  @Override
  public final Object get() {
    return new ProfileSettingsFragment(baseComponentProvider.get(), siteUrlBuilderProvider.get());
  }
}
