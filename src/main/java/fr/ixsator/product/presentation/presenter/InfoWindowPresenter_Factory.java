/*
 * Supplies InfoWindowPresenter objects from four providers: model builder, FavoriteController,
 * TrainStationManager and event bus. The providers are stored once, and each get resolves them in
 * that order and constructs a new presenter through newInstance.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.TrainStationManager;
import fr.ixsator.product.presentation.model.map.InfoWindowModelBuilder;

import javax.inject.Provider;

/**
 * Provider implementation for info window presenters; no instance is shared between calls to get.
 */
public final class InfoWindowPresenter_Factory implements Provider<InfoWindowPresenter> {
  public final Provider<InfoWindowModelBuilder> modelBuilderProvider;

  public final Provider<FavoriteController> favoriteControllerProvider;

  public final Provider<TrainStationManager> trainStationManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  /**
   * Captures the four providers without resolving any of them.
   */
  public InfoWindowPresenter_Factory(Provider<InfoWindowModelBuilder> modelBuilderProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<TrainStationManager> trainStationManagerProvider,
      Provider<EventBus> eventBusProvider) {
    this.modelBuilderProvider = modelBuilderProvider;
    this.favoriteControllerProvider = favoriteControllerProvider;
    this.trainStationManagerProvider = trainStationManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public InfoWindowPresenter get() {
    // Fetches the model builder, controller, station manager and event bus left to right. An
    // exception from any one of them stops construction of the presenter.
    return newInstance(modelBuilderProvider.get(), favoriteControllerProvider.get(), trainStationManagerProvider.get(), eventBusProvider.get());
  }

  public static InfoWindowPresenter_Factory create(
      Provider<InfoWindowModelBuilder> modelBuilderProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<TrainStationManager> trainStationManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new InfoWindowPresenter_Factory(modelBuilderProvider, favoriteControllerProvider, trainStationManagerProvider, eventBusProvider);
  }

  /**
   * The event bus comes last here, matching the presenter constructor's order; values are passed
   * by position.
   */
  public static InfoWindowPresenter newInstance(InfoWindowModelBuilder modelBuilder,
      FavoriteController favoriteController, TrainStationManager trainStationManager,
      EventBus eventBus) {
    return new InfoWindowPresenter(modelBuilder, favoriteController, trainStationManager, eventBus);
  }
}
