/*
 * Assembles a SingleItemFragment on each get() call from four constructor dependencies, then sets
 * its fragmentFactory field from a fifth provider. Every provider is queried per call, so each
 * fragment gets whatever instances the providers hand out at that moment.
 */
package com.lorledex.zlib.ui.library.single_item;

import androidx.fragment.app.FragmentFactory;

import injection.BaseComponent;

import com.lorledex.zlib.util.ImageLoader;
import com.lorledex.zlib.util.GradientPalette;
import com.lorledex.zlib.util.RedirectUrlBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleItemFragmentFactory implements Factory {
  private final Provider<BaseComponent> baseComponentProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GradientPalette> gradientSelectorProvider;

  private final Provider<RedirectUrlBuilder> siteUrlBuilderProvider;

  private final Provider<FragmentFactory> fragmentFactoryProvider;

  public SingleItemFragmentFactory(Provider<BaseComponent> baseComponentProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<GradientPalette> gradientSelectorProvider,
      Provider<RedirectUrlBuilder> siteUrlBuilderProvider,
      Provider<FragmentFactory> fragmentFactoryProvider) {
    this.baseComponentProvider = baseComponentProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.gradientSelectorProvider = gradientSelectorProvider;
    this.siteUrlBuilderProvider = siteUrlBuilderProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  @Override
  public Object get() {
    SingleItemFragment instance = new SingleItemFragment(baseComponentProvider.get(), imageLoaderProvider.get(), gradientSelectorProvider.get(), siteUrlBuilderProvider.get());
    // This dependency is a field rather than a constructor argument, so it is assigned only after
    // the fragment constructor has finished. Code running inside that constructor therefore cannot
    // rely on this factory having set it yet.
    instance.fragmentFactory = fragmentFactoryProvider.get();
    return instance;
  }
}
