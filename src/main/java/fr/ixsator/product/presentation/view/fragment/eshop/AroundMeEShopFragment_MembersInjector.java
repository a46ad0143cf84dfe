/*
 * Injects ten collaborators into an AroundMeEShopFragment, among them a MapWrapper,
 * MapMarkerMapper, MapInfoWindowProvider, AroundPositionCalculator and its AroundMeEShopPresenter.
 * Each static method assigns one package-visible field and does nothing else, so the calls are
 * independent and can come in any order, and a later call overwrites an earlier one.
 */
package fr.ixsator.product.presentation.view.fragment.eshop;

import dagger.MembersInjector;

import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.product.presentation.infrastructure.map.AroundPositionCalculator;
import fr.ixsator.product.presentation.infrastructure.map.MapInfoWindowProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper;
import fr.ixsator.product.presentation.presenter.ticketing.AroundMeEShopPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class AroundMeEShopFragment_MembersInjector implements MembersInjector<AroundMeEShopFragment> {
  public static void injectAdapterFactory(
      AroundMeEShopFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectClickListenerFactory(
      AroundMeEShopFragment instance, ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void injectDrawableProvider(
      AroundMeEShopFragment instance, DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectDeviceIndependentConverter(
      AroundMeEShopFragment instance, DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  public static void injectDeviceDimensionManager(
      AroundMeEShopFragment instance, DeviceDimensionManager deviceDimensionManager) {
    instance.deviceDimensionManager = deviceDimensionManager;
  }

  /**
   * Only the calculator reference reaches the fragment; no position is passed or computed here.
   */
  public static void injectAroundPositionCalculator(
      AroundMeEShopFragment instance, AroundPositionCalculator aroundPositionCalculator) {
    instance.aroundPositionCalculator = aroundPositionCalculator;
  }

  /**
   * Stores the MapWrapper reference as given, so the fragment works with the very instance the
   * caller supplies.
   */
  public static void injectMapWrapper(AroundMeEShopFragment instance, MapWrapper mapWrapper) {
    instance.mapWrapper = mapWrapper;
  }

  public static void injectMapMarkerMapper(
      AroundMeEShopFragment instance, MapMarkerMapper mapMarkerMapper) {
    instance.mapMarkerMapper = mapMarkerMapper;
  }

  public static void injectMapInfoWindowProvider(
      AroundMeEShopFragment instance, MapInfoWindowProvider mapInfoWindowProvider) {
    instance.mapInfoWindowProvider = mapInfoWindowProvider;
  }

  /**
   * Only assigns the presenter; this method does not connect the presenter back to the fragment.
   */
  public static void injectPresenter(
      AroundMeEShopFragment instance, AroundMeEShopPresenter presenter) {
    instance.presenter = presenter;
  }
}
