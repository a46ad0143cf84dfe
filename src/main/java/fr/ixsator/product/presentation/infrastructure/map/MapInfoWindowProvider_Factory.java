/*
 * Builds MapInfoWindowProvider objects from seven injected providers. Nothing is cached, so every
 * get call asks each provider again and returns a new MapInfoWindowProvider. The constructor and
 * create only store the providers, and no dependency is resolved until get runs.
 */
package fr.ixsator.product.presentation.infrastructure.map;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.controller.ProductConfigController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;

import javax.inject.Provider;

public final class MapInfoWindowProvider_Factory implements Provider<MapInfoWindowProvider> {
  /**
   * Each field holds a provider rather than the dependency itself, so values such as the Context
   * are fetched afresh at each get instead of being captured at construction.
   */
  public final Provider<Context> contextProvider;

  public final Provider<DrawableProvider> drawableProvider;

  public final Provider<ColorProvider> colorProvider;

  public final Provider<MacaroonConfigurationProvider> macaroonConfigurationProvider;

  public final Provider<DeviceIndependentConverter> deviceIndependentConverterProvider;

  public final Provider<ProductConfigController> productConfigControllerProvider;

  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public MapInfoWindowProvider_Factory(Provider<Context> contextProvider,
      Provider<DrawableProvider> drawableProvider, Provider<ColorProvider> colorProvider,
      Provider<MacaroonConfigurationProvider> macaroonConfigurationProvider,
      Provider<DeviceIndependentConverter> deviceIndependentConverterProvider,
      Provider<ProductConfigController> productConfigControllerProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    this.contextProvider = contextProvider;
    this.drawableProvider = drawableProvider;
    this.colorProvider = colorProvider;
    this.macaroonConfigurationProvider = macaroonConfigurationProvider;
    this.deviceIndependentConverterProvider = deviceIndependentConverterProvider;
    this.productConfigControllerProvider = productConfigControllerProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public MapInfoWindowProvider get() {
    // Providers are resolved left to right in constructor order; whether two calls share a
    // dependency depends on each provider's own scoping.
    return newInstance(contextProvider.get(), drawableProvider.get(), colorProvider.get(), macaroonConfigurationProvider.get(), deviceIndependentConverterProvider.get(), productConfigControllerProvider.get(), dateTimeManagerProvider.get());
  }

  public static MapInfoWindowProvider_Factory create(Provider<Context> contextProvider,
      Provider<DrawableProvider> drawableProvider, Provider<ColorProvider> colorProvider,
      Provider<MacaroonConfigurationProvider> macaroonConfigurationProvider,
      Provider<DeviceIndependentConverter> deviceIndependentConverterProvider,
      Provider<ProductConfigController> productConfigControllerProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    // Builds a separate factory each time, so callers that want one shared instance must keep the
    // result.
    return new MapInfoWindowProvider_Factory(contextProvider, drawableProvider, colorProvider, macaroonConfigurationProvider, deviceIndependentConverterProvider, productConfigControllerProvider, dateTimeManagerProvider);
  }

  public static MapInfoWindowProvider newInstance(Context context, DrawableProvider drawableProvider,
      ColorProvider colorProvider, MacaroonConfigurationProvider macaroonConfigurationProvider,
      DeviceIndependentConverter deviceIndependentConverter,
      ProductConfigController productConfigController, DateTimeManager dateTimeManager) {
    // Constructs directly without going through providers, for callers that already hold every
    // dependency; the argument order must match MapInfoWindowProvider's constructor.
    return new MapInfoWindowProvider(context, drawableProvider, colorProvider, macaroonConfigurationProvider, deviceIndependentConverter, productConfigController, dateTimeManager);
  }
}
