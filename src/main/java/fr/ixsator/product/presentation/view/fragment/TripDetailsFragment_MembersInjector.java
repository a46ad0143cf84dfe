/*
 * Writes fourteen injected collaborators into TripDetailsFragment, one static method per field.
 * They are the map wrapper, date and time manager, drawable and color providers, device
 * independent converter, presenter, adapter and click listener factories, marker mapper, drawable
 * painter, JSON parser, share intent factory, in-app review controller and map info window
 * provider. Each method assigns the value directly with no check, so a null is stored as given and
 * a repeated call replaces the earlier value. Each call touches only its own field, so the calls
 * can run in any order.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.json.JsonParser;
import fr.ixsator.product.presentation.controller.notification.InAppReviewController;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.map.MapInfoWindowProvider;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.sharing.ShareOptionIntentFactory;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper;
import fr.ixsator.product.presentation.presenter.TripDetailsPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

/**
 * Abstract with no fields; only the static setters are used.
 */
public abstract class TripDetailsFragment_MembersInjector implements MembersInjector<TripDetailsFragment> {
  public static void injectMapWrapper(TripDetailsFragment instance, MapWrapper mapWrapper) {
    // MapWrapper comes from a separate library package, unlike the other collaborators here.
    instance.mapWrapper = mapWrapper;
  }

  public static void injectDateTimeManager(TripDetailsFragment instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  public static void injectDrawableProvider(TripDetailsFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectColorProvider(TripDetailsFragment instance, ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void injectDeviceIndependentConverter(TripDetailsFragment instance,
      DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  /**
   * The presenter is stored as given, and the fragment reads it only after this call.
   */
  public static void injectPresenter(TripDetailsFragment instance, TripDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterFactory(TripDetailsFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectClickListenerFactory(TripDetailsFragment instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  /**
   * The parameter and the field are both named markerMapper, not after their type MapMarkerMapper.
   */
  public static void injectMarkerMapper(TripDetailsFragment instance,
      MapMarkerMapper markerMapper) {
    instance.markerMapper = markerMapper;
  }

  public static void injectDrawablePainter(TripDetailsFragment instance,
      DrawablePainter drawablePainter) {
    instance.drawablePainter = drawablePainter;
  }

  public static void injectJsonParser(TripDetailsFragment instance, JsonParser jsonParser) {
    instance.jsonParser = jsonParser;
  }

  public static void injectShareOptionIntentFactory(TripDetailsFragment instance,
      ShareOptionIntentFactory shareOptionIntentFactory) {
    instance.shareOptionIntentFactory = shareOptionIntentFactory;
  }

  public static void injectInAppReviewController(TripDetailsFragment instance,
      InAppReviewController inAppReviewController) {
    instance.inAppReviewController = inAppReviewController;
  }

  public static void injectMapInfoWindowProvider(TripDetailsFragment instance,
      MapInfoWindowProvider mapInfoWindowProvider) {
    // Last of the fourteen setters; like the others, it reads no other field and returns nothing.
    instance.mapInfoWindowProvider = mapInfoWindowProvider;
  }
}
