package com.lorledex.zlib.ui.profile;

import ca.a_2;
import com.lorledex.zlib.util.RedirectUrlBuilder;
import injection.BaseComponent;
import w8.d_2;

/**
 * Each get() reads both providers, so the fragment gets the component and a URL builder as they
 * are at that call.
 */
public final class ProfileFragmentFactory implements d_2 {
  private final a_2<BaseComponent> baseComponentProvider;

  private final a_2<RedirectUrlBuilder> siteUrlBuilderProvider;

  public ProfileFragmentFactory(
      a_2<BaseComponent> baseComponentProvider,
      a_2<RedirectUrlBuilder> siteUrlBuilderProvider) {
    this.baseComponentProvider = baseComponentProvider;
    this.siteUrlBuilderProvider = siteUrlBuilderProvider;
  }

  @Override
  public final Object get() {
    return new ProfileFragment(baseComponentProvider.get(), siteUrlBuilderProvider.get());
  }
}
