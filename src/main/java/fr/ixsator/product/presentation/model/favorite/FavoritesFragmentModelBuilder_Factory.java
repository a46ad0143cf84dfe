/*
 * Supplies FavoritesFragmentModelBuilder objects that need five collaborators: a
 * TripPointEntityMapper, a Context, a TripMapper, a TrainStationManager and a LineModelMapper.
 * Each is held behind its own Provider, and none is fetched when the factory is built through the
 * constructor or create. get resolves all five on every call and passes them to newInstance, whose
 * parameter order matches the builder's constructor.
 */
package fr.ixsator.product.presentation.model.favorite;

import android.content.Context;

import fr.ixsator.product.presentation.controller.TrainStationManager;
import fr.ixsator.product.presentation.model.mapper.LineModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper;

import javax.inject.Provider;

public final class FavoritesFragmentModelBuilder_Factory implements Provider<FavoritesFragmentModelBuilder> {
  private final Provider<TripPointEntityMapper> tripPointEntityMapperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TripMapper> tripMapperProvider;

  private final Provider<TrainStationManager> trainStationManagerProvider;

  private final Provider<LineModelMapper> lineModelMapperProvider;

  public FavoritesFragmentModelBuilder_Factory(
      Provider<TripPointEntityMapper> tripPointEntityMapperProvider,
      Provider<Context> contextProvider, Provider<TripMapper> tripMapperProvider,
      Provider<TrainStationManager> trainStationManagerProvider,
      Provider<LineModelMapper> lineModelMapperProvider) {
    this.tripPointEntityMapperProvider = tripPointEntityMapperProvider;
    this.contextProvider = contextProvider;
    this.tripMapperProvider = tripMapperProvider;
    this.trainStationManagerProvider = trainStationManagerProvider;
    this.lineModelMapperProvider = lineModelMapperProvider;
  }

  @Override
  public FavoritesFragmentModelBuilder get() {
    // Dependencies are requested in the order they appear in the argument list, one call per
    // provider. The result is always a new builder, and no instance is reused here.
    return newInstance(tripPointEntityMapperProvider.get(), contextProvider.get(), tripMapperProvider.get(), trainStationManagerProvider.get(), lineModelMapperProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same parameters and no extra logic.
   */
  public static FavoritesFragmentModelBuilder_Factory create(
      Provider<TripPointEntityMapper> tripPointEntityMapperProvider,
      Provider<Context> contextProvider, Provider<TripMapper> tripMapperProvider,
      Provider<TrainStationManager> trainStationManagerProvider,
      Provider<LineModelMapper> lineModelMapperProvider) {
    return new FavoritesFragmentModelBuilder_Factory(tripPointEntityMapperProvider, contextProvider, tripMapperProvider, trainStationManagerProvider, lineModelMapperProvider);
  }

  /**
   * Entry point for callers that already hold all five objects and do not need providers.
   */
  public static FavoritesFragmentModelBuilder newInstance(
      TripPointEntityMapper tripPointEntityMapper, Context context, TripMapper tripMapper,
      TrainStationManager trainStationManager, LineModelMapper lineModelMapper) {
    return new FavoritesFragmentModelBuilder(tripPointEntityMapper, context, tripMapper, trainStationManager, lineModelMapper);
  }
}
