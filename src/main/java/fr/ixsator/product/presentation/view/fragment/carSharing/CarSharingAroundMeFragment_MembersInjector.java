/*
 * Dagger member injection for CarSharingAroundMeFragment, covering fourteen dependencies that
 * range from map display helpers to the presenter, preferences and subscription checking. Each
 * static setter performs a single field assignment, so the fragment fields must be reachable from
 * this package and keep compatible types. Setters do not depend on each other; callers may invoke
 * them in any order, and a null argument is stored as is.
 */
package fr.ixsator.product.presentation.view.fragment.carSharing;

import dagger.MembersInjector;

import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.controller.accountMobility.CheckSubscriptionController;
import fr.ixsator.product.presentation.controller.traffic.TrafficSideBarController;
import fr.ixsator.product.presentation.infrastructure.map.AroundPositionCalculator;
import fr.ixsator.product.presentation.infrastructure.map.MapInfoWindowProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper;
import fr.ixsator.product.presentation.presenter.CarSharingAroundMePresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class CarSharingAroundMeFragment_MembersInjector implements MembersInjector<CarSharingAroundMeFragment> {
  /**
   * The reference is stored, not copied, so the fragment and any other holder of this MapWrapper
   * share the same instance.
   */
  public static void setMapWrapper(CarSharingAroundMeFragment instance, MapWrapper mapWrapper) {
    instance.mapWrapper = mapWrapper;
  }

  /**
   * Renaming or retyping the fragment's presenter field breaks this assignment at compile time, as
   * with every setter here.
   */
  public static void setPresenter(CarSharingAroundMeFragment instance,
      CarSharingAroundMePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAdapterFactory(CarSharingAroundMeFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void setClickListenerFactory(CarSharingAroundMeFragment instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void setTrafficSideBarController(CarSharingAroundMeFragment instance,
      TrafficSideBarController trafficSideBarController) {
    instance.trafficSideBarController = trafficSideBarController;
  }

  public static void setDrawableProvider(CarSharingAroundMeFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  /**
   * MapMarkerMapper goes into markerMapper; the trip point mapper is a separate field filled by
   * the last setter.
   */
  public static void setMarkerMapper(CarSharingAroundMeFragment instance,
      MapMarkerMapper markerMapper) {
    instance.markerMapper = markerMapper;
  }

  /**
   * The device dimension manager and the device independent converter are distinct objects set by
   * separate calls; injecting one does not set the other.
   */
  public static void setDeviceDimensionManager(CarSharingAroundMeFragment instance,
      DeviceDimensionManager deviceDimensionManager) {
    instance.deviceDimensionManager = deviceDimensionManager;
  }

  public static void setMapInfoWindowProvider(CarSharingAroundMeFragment instance,
      MapInfoWindowProvider mapInfoWindowProvider) {
    instance.mapInfoWindowProvider = mapInfoWindowProvider;
  }

  public static void setDeviceIndependentConverter(CarSharingAroundMeFragment instance,
      DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  public static void setAroundPositionCalculator(CarSharingAroundMeFragment instance,
      AroundPositionCalculator aroundPositionCalculator) {
    instance.aroundPositionCalculator = aroundPositionCalculator;
  }

  /**
   * Overwrites any earlier controller; a later call with a new instance replaces it for the
   * fragment's subsequent uses.
   */
  public static void setCheckSubscriptionController(CarSharingAroundMeFragment instance,
      CheckSubscriptionController checkSubscriptionController) {
    instance.checkSubscriptionController = checkSubscriptionController;
  }

  /**
   * UserPreferences comes from the domain layer, unlike most of the other dependencies, which come
   * from the presentation layer.
   */
  public static void setUserPreferences(CarSharingAroundMeFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void setTripPointEntityMapper(CarSharingAroundMeFragment instance,
      TripPointEntityMapper tripPointEntityMapper) {
    instance.tripPointEntityMapper = tripPointEntityMapper;
  }
}
