package com.lorledex.zlib.ui.library.single_item;

import com.lorledex.zlib.util.RedirectUrlBuilder;

import w8.d_2;

import ca.a_2;

/**
 * Despite the class name, get() returns a DescriptionFragment built from the supplied
 * RedirectUrlBuilder.
 */
public final class SiteUrlViewModelFactory implements d_2 {
  private final a_2<RedirectUrlBuilder> siteUrlBuilderProvider;

  public SiteUrlViewModelFactory(a_2<RedirectUrlBuilder> siteUrlBuilderProvider) {
    this.siteUrlBuilderProvider = siteUrlBuilderProvider;
  }

  @Override
  public Object get() {
    return new DescriptionFragment(siteUrlBuilderProvider.get());
  }
}
