/*
 * Builds TripPointEntityMapper instances from three dependencies held as javax.inject Providers:
 * an Android Context, a LineModelMapper and a FavoriteVisualController. The providers are stored
 * at construction and only resolved inside get. get passes the three values, in that order, to
 * newInstance and so to the TripPointEntityMapper constructor.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import fr.ixsator.product.presentation.controller.FavoriteVisualController;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TripPointEntityMapper_Factory implements Provider<TripPointEntityMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<LineModelMapper> lineModelMapperProvider;

  private final Provider<FavoriteVisualController> favoriteVisualControllerProvider;

  public TripPointEntityMapper_Factory(Provider<Context> contextProvider,
      Provider<LineModelMapper> lineModelMapperProvider,
      Provider<FavoriteVisualController> favoriteVisualControllerProvider) {
    this.contextProvider = contextProvider;
    this.lineModelMapperProvider = lineModelMapperProvider;
    this.favoriteVisualControllerProvider = favoriteVisualControllerProvider;
  }

  @Override
  public TripPointEntityMapper get() {
    // Each call resolves all three providers and returns a new mapper; whether the dependencies
    // are shared depends on the providers supplied.
    return newInstance(contextProvider.get(), lineModelMapperProvider.get(), favoriteVisualControllerProvider.get());
  }

  public static TripPointEntityMapper_Factory create(Provider<Context> contextProvider,
      Provider<LineModelMapper> lineModelMapperProvider,
      Provider<FavoriteVisualController> favoriteVisualControllerProvider) {
    return new TripPointEntityMapper_Factory(contextProvider, lineModelMapperProvider, favoriteVisualControllerProvider);
  }

  // Direct construction path for callers that already hold the three objects.
  public static TripPointEntityMapper newInstance(Context context,
      LineModelMapper lineModelMapper, FavoriteVisualController favoriteVisualController) {
    return new TripPointEntityMapper(context, lineModelMapper, favoriteVisualController);
  }
}
