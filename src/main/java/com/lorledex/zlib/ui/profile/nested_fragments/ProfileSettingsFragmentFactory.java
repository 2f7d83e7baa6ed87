package com.lorledex.zlib.ui.profile.nested_fragments;

import ca.a_2;
import com.lorledex.zlib.util.RedirectUrlBuilder;
import injection.BaseComponent;
import w8.d_2;

/**
 * The component and the URL builder are both taken from their providers on each get(), and a new
 * fragment is built every time.
 */
public final class ProfileSettingsFragmentFactory implements d_2 {
  private final a_2<BaseComponent> baseComponentProvider;

  private final a_2<RedirectUrlBuilder> siteUrlBuilderProvider;

  public ProfileSettingsFragmentFactory(
      a_2<BaseComponent> baseComponentProvider,
      a_2<RedirectUrlBuilder> siteUrlBuilderProvider) {
    this.baseComponentProvider = baseComponentProvider;
    this.siteUrlBuilderProvider = siteUrlBuilderProvider;
  }

  @Override
  public final Object get() {
    return new ProfileSettingsFragment(baseComponentProvider.get(), siteUrlBuilderProvider.get());
  }
}
