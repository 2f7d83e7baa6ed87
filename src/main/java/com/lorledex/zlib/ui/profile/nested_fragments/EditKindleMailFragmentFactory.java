package com.lorledex.zlib.ui.profile.nested_fragments;

import ca.a_2;
import com.lorledex.zlib.util.RedirectUrlBuilder;
import injection.BaseComponent;
import w8.d_2;

public final class EditKindleMailFragmentFactory implements d_2 {
  private final a_2<BaseComponent> baseComponentProvider;

  private final a_2<RedirectUrlBuilder> siteUrlBuilderProvider;

  public EditKindleMailFragmentFactory(
      a_2<BaseComponent> baseComponentProvider,
      a_2<RedirectUrlBuilder> siteUrlBuilderProvider) {
    this.baseComponentProvider = baseComponentProvider;
    this.siteUrlBuilderProvider = siteUrlBuilderProvider;
  }

  @Override
  public final Object get() {
    return new EditKindleMailFragment(baseComponentProvider.get(), siteUrlBuilderProvider.get());
  }
}
