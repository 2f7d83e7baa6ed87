package com.lorledex.zlib.ui.library.single_item;

import androidx.fragment.app.FragmentFactory;

import injection.BaseComponent;

import com.lorledex.zlib.util.ImageLoader;
import com.lorledex.zlib.util.GradientPalette;
import com.lorledex.zlib.util.RedirectUrlBuilder;

import w8.d_2;

import ca.a_2;

/**
 * Produces a new SingleItemFragment per call, filling constructor dependencies first and then the
 * fragmentFactory field.
 */
public final class SingleItemFragmentFactory implements d_2 {
  private final a_2<BaseComponent> baseComponentProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<GradientPalette> gradientSelectorProvider;

  private final a_2<RedirectUrlBuilder> siteUrlBuilderProvider;

  private final a_2<FragmentFactory> fragmentFactoryProvider;

  public SingleItemFragmentFactory(a_2<BaseComponent> baseComponentProvider,
      a_2<ImageLoader> imageLoaderProvider, a_2<GradientPalette> gradientSelectorProvider,
      a_2<RedirectUrlBuilder> siteUrlBuilderProvider,
      a_2<FragmentFactory> fragmentFactoryProvider) {
    this.baseComponentProvider = baseComponentProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.gradientSelectorProvider = gradientSelectorProvider;
    this.siteUrlBuilderProvider = siteUrlBuilderProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  @Override
  public Object get() {
    // Providers are queried in argument order on every call; nothing is shared between returned
    // instances.
    SingleItemFragment instance = new SingleItemFragment(baseComponentProvider.get(), imageLoaderProvider.get(), gradientSelectorProvider.get(), siteUrlBuilderProvider.get());
    // The fragment factory is set after construction, so it is still unset while the constructor
    // runs and must not be used there.
    instance.fragmentFactory = fragmentFactoryProvider.get();
    return instance;
  }
}
