/*
 * Writes eleven injected collaborators into TripPlannerFragment, one static method per field. They
 * are the animation manager, color and drawable providers, device dimension manager, adapter and
 * click listener factories, presenter, time unit converter, favorite visual controller, date and
 * time manager, and device independent converter. Each method assigns its value directly with no
 * null check, so a null is stored as given and a repeated call replaces the earlier value. Each
 * call touches only its own field, so the order of calls does not matter.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.presenter.TripPlannerPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

/**
 * Abstract and stateless; callers use only the static setters.
 */
public abstract class TripPlannerFragment_MembersInjector implements MembersInjector<TripPlannerFragment> {
  public static void injectAnimationManager(TripPlannerFragment instance,
      AnimationManager animationManager) {
    instance.animationManager = animationManager;
  }

  public static void injectColorProvider(TripPlannerFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void injectDrawableProvider(TripPlannerFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectDeviceDimensionManager(TripPlannerFragment instance,
      DeviceDimensionManager deviceDimensionManager) {
    instance.deviceDimensionManager = deviceDimensionManager;
  }

  public static void injectAdapterFactory(TripPlannerFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectClickListenerFactory(TripPlannerFragment instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void injectPresenter(TripPlannerFragment instance,
      TripPlannerPresenter presenter) {
    // The presenter is stored as given, and the fragment can use it only after this call.
    instance.presenter = presenter;
  }

  public static void injectTimeUnitConverter(TripPlannerFragment instance,
      TimeUnitConverter timeUnitConverter) {
    instance.timeUnitConverter = timeUnitConverter;
  }

  public static void injectFavoriteVisualController(TripPlannerFragment instance,
      FavoriteVisualController favoriteVisualController) {
    instance.favoriteVisualController = favoriteVisualController;
  }

  public static void injectDateTimeManager(TripPlannerFragment instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  public static void injectDeviceIndependentConverter(TripPlannerFragment instance,
      DeviceIndependentConverter deviceIndependentConverter) {
    // Like the other setters, it reads no other field and returns nothing.
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }
}
