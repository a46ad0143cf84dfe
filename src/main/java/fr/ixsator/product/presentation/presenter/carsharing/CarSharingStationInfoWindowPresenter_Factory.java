/*
 * Makes CarSharingStationInfoWindowPresenter objects whose only dependency is an event bus. get()
 * pulls the bus from its provider and newInstance passes it to the presenter constructor, while
 * create() wraps the factory constructor.
 */
package fr.ixsator.product.presentation.presenter.carsharing;

import fr.ixsator.product.domain.eventbus.EventBus;

import javax.inject.Provider;

public final class CarSharingStationInfoWindowPresenter_Factory implements Provider {
  public final Provider<EventBus> eventBusProvider;

  public CarSharingStationInfoWindowPresenter_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public CarSharingStationInfoWindowPresenter get() {
    // Every call builds a separate presenter. Whether those presenters share one event bus depends
    // on what the provider returns.
    return newInstance(eventBusProvider.get());
  }

  public static CarSharingStationInfoWindowPresenter_Factory create(
      Provider<EventBus> eventBusProvider) {
    return new CarSharingStationInfoWindowPresenter_Factory(eventBusProvider);
  }

  public static CarSharingStationInfoWindowPresenter newInstance(EventBus eventBus) {
    return new CarSharingStationInfoWindowPresenter(eventBus);
  }
}
