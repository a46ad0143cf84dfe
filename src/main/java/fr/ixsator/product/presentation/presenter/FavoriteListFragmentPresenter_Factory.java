/*
 * Builds FavoriteListFragmentPresenter objects from a model builder provider and an event bus
 * provider. Each get resolves the model builder first, then the event bus, and constructs a new
 * presenter through newInstance.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.presentation.model.favorite.FavoriteListFragmentModelBuilder;

import javax.inject.Provider;

/**
 * Provider of favorite list presenters; each get returns a new instance.
 */
public final class FavoriteListFragmentPresenter_Factory implements Provider<FavoriteListFragmentPresenter> {
  public final Provider<FavoriteListFragmentModelBuilder> modelBuilderProvider;

  public final Provider<EventBus> eventBusProvider;

  public FavoriteListFragmentPresenter_Factory(
      Provider<FavoriteListFragmentModelBuilder> modelBuilderProvider,
      Provider<EventBus> eventBusProvider) {
    this.modelBuilderProvider = modelBuilderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public FavoriteListFragmentPresenter get() {
    // Argument order fixes resolution order: the model builder is fetched before the event bus.
    return newInstance(modelBuilderProvider.get(), eventBusProvider.get());
  }

  public static FavoriteListFragmentPresenter_Factory create(
      Provider<FavoriteListFragmentModelBuilder> modelBuilderProvider,
      Provider<EventBus> eventBusProvider) {
    return new FavoriteListFragmentPresenter_Factory(modelBuilderProvider, eventBusProvider);
  }

  /**
   * Unlike most presenters here, this constructor takes the model builder before the event bus,
   * and this method keeps that order.
   */
  public static FavoriteListFragmentPresenter newInstance(
      FavoriteListFragmentModelBuilder modelBuilder, EventBus eventBus) {
    return new FavoriteListFragmentPresenter(modelBuilder, eventBus);
  }
}
