/*
 * Injects the fifteen collaborators of the home map fragment: its presenter and map wrapper, plus
 * screen, animation, adapter, color, marker, info window, preference, painting, click, traffic
 * side bar, subscription and disruption banner helpers. Each static setter assigns its argument to
 * the fragment field of the same name and does nothing else. Setters can therefore run in any
 * order, and each call replaces the earlier value. Because the assignments touch the fields
 * directly, renaming, retyping or privatising a field in the fragment requires the matching setter
 * here to change too.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.controller.DisruptionsBannerController;
import fr.ixsator.product.presentation.controller.accountMobility.CheckSubscriptionController;
import fr.ixsator.product.presentation.controller.traffic.TrafficSideBarController;
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.map.MapInfoWindowProvider;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper;
import fr.ixsator.product.presentation.presenter.HomeMapPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

/**
 * Abstract and without an injectMembers body, so it is never instantiated; it only groups the
 * static setters.
 */
public abstract class HomeMapFragment_MembersInjector implements MembersInjector<HomeMapFragment> {
  public static void setPresenter(HomeMapFragment instance, HomeMapPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The map wrapper comes from a separate library package. It is stored like the other
   * dependencies, with no null check.
   */
  public static void setMapWrapper(HomeMapFragment instance, MapWrapper mapWrapper) {
    instance.mapWrapper = mapWrapper;
  }

  public static void setDeviceDimensionManager(HomeMapFragment instance,
      DeviceDimensionManager deviceDimensionManager) {
    instance.deviceDimensionManager = deviceDimensionManager;
  }

  public static void setAnimationManager(HomeMapFragment instance,
      AnimationManager animationManager) {
    instance.animationManager = animationManager;
  }

  public static void setAdapterFactory(HomeMapFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void setColorProvider(HomeMapFragment instance, ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  /**
   * The field is named markerMapper, matching the setter name rather than the MapMarkerMapper type
   * name.
   */
  public static void setMarkerMapper(HomeMapFragment instance, MapMarkerMapper markerMapper) {
    instance.markerMapper = markerMapper;
  }

  public static void setMapInfoWindowProvider(HomeMapFragment instance,
      MapInfoWindowProvider mapInfoWindowProvider) {
    instance.mapInfoWindowProvider = mapInfoWindowProvider;
  }

  /**
   * The map filter fragment also receives user preferences; here they go into a separate field of
   * the home map fragment.
   */
  public static void setUserPreferences(HomeMapFragment instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void setDrawablePainter(HomeMapFragment instance, DrawablePainter drawablePainter) {
    instance.drawablePainter = drawablePainter;
  }

  public static void setDeviceIndependentConverter(HomeMapFragment instance,
      DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  public static void setClickListenerFactory(HomeMapFragment instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  /**
   * The three controllers set from here down each get their own field; none depends on another
   * being set first.
   */
  public static void setTrafficSideBarController(HomeMapFragment instance,
      TrafficSideBarController trafficSideBarController) {
    instance.trafficSideBarController = trafficSideBarController;
  }

  public static void setCheckSubscriptionController(HomeMapFragment instance,
      CheckSubscriptionController checkSubscriptionController) {
    instance.checkSubscriptionController = checkSubscriptionController;
  }

  public static void setDisruptionsBannerController(HomeMapFragment instance,
      DisruptionsBannerController disruptionsBannerController) {
    instance.disruptionsBannerController = disruptionsBannerController;
  }
}
