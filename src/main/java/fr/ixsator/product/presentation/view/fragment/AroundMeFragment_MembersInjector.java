/*
 * Injects the fifteen collaborators of an AroundMeFragment. They are its presenter, the map
 * wrapper, the marker, info-window and around-position helpers, the screen, zoom and drawable
 * utilities, the listener and adapter factories, the subscription and traffic controllers, the
 * user preferences and a specific-behaviour object. Each static setter writes one field directly
 * and overwrites any earlier value without checks. The setters are therefore independent of each
 * other and may run in any order.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.product.domain.infrastructure.filter.ZoomLevelTypeManager;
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
import fr.ixsator.product.presentation.presenter.AroundMePresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.fragment.specificBehavior.AroundMeFragmentSpecificBehavior;

/**
 * The class is abstract with only static members, so every call names the target fragment
 * explicitly.
 */
public abstract class AroundMeFragment_MembersInjector implements MembersInjector<AroundMeFragment> {
  public static void setPresenter(AroundMeFragment instance, AroundMePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAdapterFactory(AroundMeFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void setDeviceDimensionManager(AroundMeFragment instance,
      DeviceDimensionManager deviceDimensionManager) {
    instance.deviceDimensionManager = deviceDimensionManager;
  }

  public static void setDeviceIndependentConverter(AroundMeFragment instance,
      DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  public static void setDrawableProvider(AroundMeFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  /**
   * MapWrapper is imported from the fr.ixsator.mapwrapperlib package rather than the product
   * packages, so the fragment's map field is typed on that library's controller.
   */
  public static void setMapWrapper(AroundMeFragment instance, MapWrapper mapWrapper) {
    instance.mapWrapper = mapWrapper;
  }

  public static void setMapInfoWindowProvider(AroundMeFragment instance,
      MapInfoWindowProvider mapInfoWindowProvider) {
    instance.mapInfoWindowProvider = mapInfoWindowProvider;
  }

  /**
   * ZoomLevelTypeManager comes from the domain filter package, unlike most helpers here, which are
   * presentation-layer types.
   */
  public static void setZoomLevelTypeManager(AroundMeFragment instance,
      ZoomLevelTypeManager zoomLevelTypeManager) {
    instance.zoomLevelTypeManager = zoomLevelTypeManager;
  }

  public static void setClickListenerFactory(AroundMeFragment instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  /**
   * The subscription check controller is stored just like the others; nothing here calls it.
   */
  public static void setCheckSubscriptionController(AroundMeFragment instance,
      CheckSubscriptionController checkSubscriptionController) {
    instance.checkSubscriptionController = checkSubscriptionController;
  }

  /**
   * The setter and field are named markerMapper while the parameter type is MapMarkerMapper, so
   * callers must use the name as written.
   */
  public static void setMarkerMapper(AroundMeFragment instance, MapMarkerMapper markerMapper) {
    instance.markerMapper = markerMapper;
  }

  /**
   * The calculator is only stored here; how it is used depends entirely on the fragment.
   */
  public static void setAroundPositionCalculator(AroundMeFragment instance,
      AroundPositionCalculator aroundPositionCalculator) {
    instance.aroundPositionCalculator = aroundPositionCalculator;
  }

  /**
   * A null controller is accepted and stored unchanged.
   */
  public static void setTrafficSideBarController(AroundMeFragment instance,
      TrafficSideBarController trafficSideBarController) {
    instance.trafficSideBarController = trafficSideBarController;
  }

  public static void setUserPreferences(AroundMeFragment instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  /**
   * The parameter is typed on the AroundMeFragmentSpecificBehavior interface from the
   * specificBehavior package, so whatever implementation the caller passes becomes the fragment's
   * behaviour.
   */
  public static void setAroundMeSpecificBehavior(AroundMeFragment instance,
      AroundMeFragmentSpecificBehavior aroundMeSpecificBehavior) {
    instance.aroundMeSpecificBehavior = aroundMeSpecificBehavior;
  }
}
