/*
 * Produces AroundMeEShopModelBuilder objects from four providers: Context, TripPointEntityMapper,
 * MapMarkerMapper and ErrorElementProvider. The constructor and create only store the providers,
 * so no dependency is resolved until get runs. get then fetches each one and passes them through
 * newInstance, the single place that calls the builder's constructor.
 */
package fr.ixsator.product.presentation.model.eshop;

import android.content.Context;

import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper;

import javax.inject.Provider;

public final class AroundMeEShopModelBuilder_Factory implements Provider<AroundMeEShopModelBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<TripPointEntityMapper> tripPointEntityMapperProvider;

  private final Provider<MapMarkerMapper> mapMarkerMapperProvider;

  /**
   * Named without a Provider suffix, but it holds a Provider of ErrorElementProvider, not the
   * error provider itself.
   */
  private final Provider<ErrorElementProvider> errorElementProvider;

  public AroundMeEShopModelBuilder_Factory(Provider<Context> contextProvider,
      Provider<TripPointEntityMapper> tripPointEntityMapperProvider,
      Provider<MapMarkerMapper> mapMarkerMapperProvider,
      Provider<ErrorElementProvider> errorElementProvider) {
    this.contextProvider = contextProvider;
    this.tripPointEntityMapperProvider = tripPointEntityMapperProvider;
    this.mapMarkerMapperProvider = mapMarkerMapperProvider;
    this.errorElementProvider = errorElementProvider;
  }

  @Override
  public AroundMeEShopModelBuilder get() {
    // Arguments are fetched left to right in constructor order, and every call yields a fresh
    // builder with freshly requested dependencies.
    return newInstance(contextProvider.get(), tripPointEntityMapperProvider.get(), mapMarkerMapperProvider.get(), errorElementProvider.get());
  }

  public static AroundMeEShopModelBuilder_Factory create(Provider<Context> contextProvider,
      Provider<TripPointEntityMapper> tripPointEntityMapperProvider,
      Provider<MapMarkerMapper> mapMarkerMapperProvider,
      Provider<ErrorElementProvider> errorElementProvider) {
    return new AroundMeEShopModelBuilder_Factory(contextProvider, tripPointEntityMapperProvider, mapMarkerMapperProvider, errorElementProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the object without going through
   * providers.
   */
  public static AroundMeEShopModelBuilder newInstance(Context context,
      TripPointEntityMapper tripPointEntityMapper, MapMarkerMapper mapMarkerMapper,
      ErrorElementProvider errorElementProvider) {
    return new AroundMeEShopModelBuilder(context, tripPointEntityMapper, mapMarkerMapper, errorElementProvider);
  }
}
