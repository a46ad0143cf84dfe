/*
 * Injects thirteen dependencies into a StationDetailFragment: its presenter and formatting
 * helpers, map support such as the map wrapper, marker mapper and info window provider, and
 * station, favorite and subscription controllers. Every setter is static and assigns one field of
 * the passed fragment, with no validation and no ordering between calls. Until a given setter
 * runs, this class has put nothing in that field.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.TrainStationManager;
import fr.ixsator.product.presentation.controller.accountMobility.CheckSubscriptionController;
import fr.ixsator.product.presentation.infrastructure.map.MapInfoWindowProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper;
import fr.ixsator.product.presentation.presenter.StationDetailPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class StationDetailFragment_MembersInjector implements MembersInjector<StationDetailFragment> {
  /**
   * Replaces any presenter already stored; the old one gets no callback from here.
   */
  public static void setPresenter(StationDetailFragment instance, StationDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * A null formatter is accepted and stored unchanged.
   */
  public static void setStringFormatter(StationDetailFragment instance,
      StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void setAdapterFactory(StationDetailFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void setClickListenerFactory(StationDetailFragment instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void setDrawableProvider(StationDetailFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  /**
   * Renaming a field in the fragment requires the matching assignment here to change, or this
   * class stops compiling.
   */
  public static void setDeviceDimensionManager(StationDetailFragment instance,
      DeviceDimensionManager deviceDimensionManager) {
    instance.deviceDimensionManager = deviceDimensionManager;
  }

  /**
   * The map wrapper type lives in a separate map library package, not in the product's
   * presentation packages.
   */
  public static void setMapWrapper(StationDetailFragment instance, MapWrapper mapWrapper) {
    instance.mapWrapper = mapWrapper;
  }

  public static void setDeviceIndependentConverter(StationDetailFragment instance,
      DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  public static void setMarkerMapper(StationDetailFragment instance, MapMarkerMapper markerMapper) {
    instance.markerMapper = markerMapper;
  }

  public static void setMapInfoWindowProvider(StationDetailFragment instance,
      MapInfoWindowProvider mapInfoWindowProvider) {
    instance.mapInfoWindowProvider = mapInfoWindowProvider;
  }

  public static void setTrainStationManager(StationDetailFragment instance,
      TrainStationManager trainStationManager) {
    instance.trainStationManager = trainStationManager;
  }

  /**
   * Favorite visuals are handled by a controller of the same type that StopDetailsFragment's
   * injector sets.
   */
  public static void setFavoriteVisualController(StationDetailFragment instance,
      FavoriteVisualController favoriteVisualController) {
    instance.favoriteVisualController = favoriteVisualController;
  }

  /**
   * The same CheckSubscriptionController type is also set on the sign-in and stop details
   * fragments by their own setters.
   */
  public static void setCheckSubscriptionController(StationDetailFragment instance,
      CheckSubscriptionController checkSubscriptionController) {
    instance.checkSubscriptionController = checkSubscriptionController;
  }
}
