/*
 * Sets sixteen dependencies of a StopDetailsFragment, one field per static setter: its presenter,
 * a string formatter, color, drawable and macaroon configuration providers, animation and drawing
 * helpers, screen converters, map pieces, and the favorite and subscription controllers. The
 * setters share no state and check nothing, so they may run in any order, and a null argument is
 * stored as is. Apart from the map wrapper, every type comes from the product's own packages.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.accountMobility.CheckSubscriptionController;
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.map.MapInfoWindowProvider;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper;
import fr.ixsator.product.presentation.presenter.StopDetailsPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class StopDetailsFragment_MembersInjector implements MembersInjector<StopDetailsFragment> {
  /**
   * Overwrites any earlier presenter; nothing here stops or releases the replaced one.
   */
  public static void setPresenter(StopDetailsFragment instance, StopDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setStringFormatter(StopDetailsFragment instance,
      StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void setColorProvider(StopDetailsFragment instance, ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void setDrawableProvider(StopDetailsFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  /**
   * A null animation manager is stored as passed; this class performs no validation.
   */
  public static void setAnimationManager(StopDetailsFragment instance,
      AnimationManager animationManager) {
    instance.animationManager = animationManager;
  }

  public static void setAdapterFactory(StopDetailsFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void setClickListenerFactory(StopDetailsFragment instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  /**
   * DrawablePainter and DrawableProvider are different types from different packages, so each
   * needs its own call.
   */
  public static void setDrawablePainter(StopDetailsFragment instance,
      DrawablePainter drawablePainter) {
    instance.drawablePainter = drawablePainter;
  }

  public static void setDeviceDimensionManager(StopDetailsFragment instance,
      DeviceDimensionManager deviceDimensionManager) {
    instance.deviceDimensionManager = deviceDimensionManager;
  }

  /**
   * The converter and the dimension manager are stored separately, even though both come from the
   * screen package.
   */
  public static void setDeviceIndependentConverter(StopDetailsFragment instance,
      DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  /**
   * The map wrapper, marker mapper and info window provider have three independent setters;
   * setting one does not set the others.
   */
  public static void setMapWrapper(StopDetailsFragment instance, MapWrapper mapWrapper) {
    instance.mapWrapper = mapWrapper;
  }

  public static void setMarkerMapper(StopDetailsFragment instance, MapMarkerMapper markerMapper) {
    instance.markerMapper = markerMapper;
  }

  public static void setMapInfoWindowProvider(StopDetailsFragment instance,
      MapInfoWindowProvider mapInfoWindowProvider) {
    instance.mapInfoWindowProvider = mapInfoWindowProvider;
  }

  /**
   * Takes the provider from the resources package, like the color and drawable providers, and
   * stores it unchanged.
   */
  public static void setMacaroonConfigurationProvider(StopDetailsFragment instance,
      MacaroonConfigurationProvider macaroonConfigurationProvider) {
    instance.macaroonConfigurationProvider = macaroonConfigurationProvider;
  }

  public static void setFavoriteVisualController(StopDetailsFragment instance,
      FavoriteVisualController favoriteVisualController) {
    instance.favoriteVisualController = favoriteVisualController;
  }

  /**
   * Uses the same CheckSubscriptionController type as the sign-in and station detail fragments,
   * but this call only touches the given instance.
   */
  public static void setCheckSubscriptionController(StopDetailsFragment instance,
      CheckSubscriptionController checkSubscriptionController) {
    instance.checkSubscriptionController = checkSubscriptionController;
  }
}
