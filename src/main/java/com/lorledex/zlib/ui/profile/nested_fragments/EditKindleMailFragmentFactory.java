/*
 * Creates an EditKindleMailFragment on each get() from two providers, the BaseComponent and the
 * RedirectUrlBuilder, both asked at that call. They are passed in that order, so swapping the
 * constructor's parameters would need a matching change here.
 */
package com.lorledex.zlib.ui.profile.nested_fragments;

import javax.inject.Provider;
import com.lorledex.zlib.util.RedirectUrlBuilder;
import injection.BaseComponent;
import dagger.internal.Factory;

public final class EditKindleMailFragmentFactory implements Factory {
  private final Provider<BaseComponent> baseComponentProvider;

  private final Provider<RedirectUrlBuilder> siteUrlBuilderProvider;

  public EditKindleMailFragmentFactory(
      Provider<BaseComponent> baseComponentProvider,
      Provider<RedirectUrlBuilder> siteUrlBuilderProvider) {
    this.baseComponentProvider = baseComponentProvider;
    this.siteUrlBuilderProvider = siteUrlBuilderProvider;
  }

  @Override
  public final Object get() {
    return new EditKindleMailFragment(baseComponentProvider.get(), siteUrlBuilderProvider.get());
  }
}
