/*
 * Builds BitMapProvider objects for a dependency-injection container. It keeps seven providers,
 * one for each BitMapProvider constructor argument, including the Android Context. get() resolves
 * them all at call time and passes the values to newInstance in constructor order. The static
 * create mirrors the constructor. newInstance lets code that already holds the seven dependencies
 * skip the providers entirely.
 */
package fr.ixsator.product.presentation.infrastructure.bitmap;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.map.MapInfoWindowProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DockableResourceProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;

import javax.inject.Provider;

public final class BitMapProvider_Factory implements Provider<BitMapProvider> {
  /**
   * Kept as providers so nothing is resolved until get() runs; holding the factory does not by
   * itself obtain a Context or any other dependency.
   */
  public final Provider<Context> contextProvider;

  public final Provider<BitmapManager> bitmapManagerProvider;

  public final Provider<DrawableProvider> drawableProviderProvider;

  public final Provider<DrawablePainter> drawablePainterProvider;

  public final Provider<MapInfoWindowProvider> mapInfoWindowProviderProvider;

  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public final Provider<DockableResourceProvider> dockableResourceProviderProvider;

  /**
   * Just stores the seven providers; none is checked for null here, so a missing one only fails
   * once get() dereferences it.
   */
  public BitMapProvider_Factory(Provider<Context> contextProvider,
      Provider<BitmapManager> bitmapManagerProvider,
      Provider<DrawableProvider> drawableProviderProvider,
      Provider<DrawablePainter> drawablePainterProvider,
      Provider<MapInfoWindowProvider> mapInfoWindowProviderProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<DockableResourceProvider> dockableResourceProviderProvider) {
    this.contextProvider = contextProvider;
    this.bitmapManagerProvider = bitmapManagerProvider;
    this.drawableProviderProvider = drawableProviderProvider;
    this.drawablePainterProvider = drawablePainterProvider;
    this.mapInfoWindowProviderProvider = mapInfoWindowProviderProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.dockableResourceProviderProvider = dockableResourceProviderProvider;
  }

  @Override
  public BitMapProvider get() {
    // All seven providers are asked again on each call, and a new BitMapProvider is returned each
    // time; whether instances share a dependency depends on each provider.
    return newInstance(contextProvider.get(), bitmapManagerProvider.get(), drawableProviderProvider.get(), drawablePainterProvider.get(), mapInfoWindowProviderProvider.get(), dateTimeManagerProvider.get(), dockableResourceProviderProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same seven providers in the same order.
   */
  public static BitMapProvider_Factory create(Provider<Context> contextProvider,
      Provider<BitmapManager> bitmapManagerProvider,
      Provider<DrawableProvider> drawableProviderProvider,
      Provider<DrawablePainter> drawablePainterProvider,
      Provider<MapInfoWindowProvider> mapInfoWindowProviderProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<DockableResourceProvider> dockableResourceProviderProvider) {
    return new BitMapProvider_Factory(contextProvider, bitmapManagerProvider, drawableProviderProvider, drawablePainterProvider, mapInfoWindowProviderProvider, dateTimeManagerProvider, dockableResourceProviderProvider);
  }

  /**
   * Calls the BitMapProvider constructor with the given values in its parameter order; get() goes
   * through here too, so this is the one place that order is written out.
   */
  public static BitMapProvider newInstance(Context context, BitmapManager bitmapManager,
      DrawableProvider drawableProvider, DrawablePainter drawablePainter,
      MapInfoWindowProvider mapInfoWindowProvider, DateTimeManager dateTimeManager,
      DockableResourceProvider dockableResourceProvider) {
    return new BitMapProvider(context, bitmapManager, drawableProvider, drawablePainter, mapInfoWindowProvider, dateTimeManager, dockableResourceProvider);
  }
}
