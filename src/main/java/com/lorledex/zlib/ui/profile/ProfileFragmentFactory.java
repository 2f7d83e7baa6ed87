/*
 * Creates a ProfileFragment on each get() from two providers, the BaseComponent and the
 * RedirectUrlBuilder, both fetched at that call. The arguments go BaseComponent first and builder
 * second, matching the fragment's constructor.
 */
package com.lorledex.zlib.ui.profile;

import javax.inject.Provider;
import com.lorledex.zlib.util.RedirectUrlBuilder;
import injection.BaseComponent;
import dagger.internal.Factory;

public final class ProfileFragmentFactory implements Factory {
  private final Provider<BaseComponent> baseComponentProvider;

  private final Provider<RedirectUrlBuilder> siteUrlBuilderProvider;

  public ProfileFragmentFactory(
      Provider<BaseComponent> baseComponentProvider,
      Provider<RedirectUrlBuilder> siteUrlBuilderProvider) {
    this.baseComponentProvider = baseComponentProvider;
    this.siteUrlBuilderProvider = siteUrlBuilderProvider;
  }

  @Override
  public final Object get() {
    return new ProfileFragment(baseComponentProvider.get(), siteUrlBuilderProvider.get());
  }
}
