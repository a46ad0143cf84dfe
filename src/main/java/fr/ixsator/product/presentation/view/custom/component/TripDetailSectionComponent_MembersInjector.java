/*
 * Injects seven values into a TripDetailSectionComponent, a String held in todBookingUrl and six
 * helper objects, with one static method per field. Each method is a single assignment with no
 * checks, so the component holds exactly the references passed in, null included.
 */
package fr.ixsator.product.presentation.view.custom.component;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

import javax.inject.Named;

public abstract class TripDetailSectionComponent_MembersInjector implements MembersInjector<TripDetailSectionComponent> {
  /**
   * Unlike the other six, this value is a plain String rather than a service object, so an empty
   * or malformed URL reaches the component unchanged.
   */
  @Named
  public static void injectTodBookingUrl(TripDetailSectionComponent instance, String todBookingUrl) {
    instance.todBookingUrl = todBookingUrl;
  }

  /**
   * The six helper setters read no field, so they may be called in any order, and a repeat call
   * replaces the earlier value.
   */
  public static void injectAdapterFactory(TripDetailSectionComponent instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectColorProvider(TripDetailSectionComponent instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void injectClickListenerFactory(TripDetailSectionComponent instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void injectDeviceIndependentConverter(TripDetailSectionComponent instance,
      DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  public static void injectMacaroonConfigurationProvider(TripDetailSectionComponent instance,
      MacaroonConfigurationProvider macaroonConfigurationProvider) {
    instance.macaroonConfigurationProvider = macaroonConfigurationProvider;
  }

  public static void injectDrawablePainter(TripDetailSectionComponent instance,
      DrawablePainter drawablePainter) {
    instance.drawablePainter = drawablePainter;
  }
}
