/*
 * get() builds a new DescriptionFragment on each call, passing it the RedirectUrlBuilder that the
 * provider returns at that moment.
 */
package com.lorledex.zlib.ui.library.single_item;

import com.lorledex.zlib.util.RedirectUrlBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteUrlViewModelFactory implements Factory {
  private final Provider<RedirectUrlBuilder> siteUrlBuilderProvider;

  public SiteUrlViewModelFactory(Provider<RedirectUrlBuilder> siteUrlBuilderProvider) {
    this.siteUrlBuilderProvider = siteUrlBuilderProvider;
  }

  @Override
  public Object get() {
    return new DescriptionFragment(siteUrlBuilderProvider.get());
  }
}
