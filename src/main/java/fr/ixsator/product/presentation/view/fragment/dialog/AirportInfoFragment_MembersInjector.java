/*
 * Supplies an AirportInfoFragment with its seven collaborators: the airport manager, converter,
 * distance calculator, home config provider, presenter, string formatter and unit provider. Each
 * static setter writes one field on the given instance directly, so those fields must be visible
 * to this package. The setters share no state, may run in any order, and store a null argument
 * without complaint.
 */
package fr.ixsator.product.presentation.view.fragment.dialog;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.presentation.controller.AirportManager;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.home.HomeConfigProvider;
import fr.ixsator.product.presentation.presenter.InfoWindowPresenter;

public abstract class AirportInfoFragment_MembersInjector implements MembersInjector<AirportInfoFragment> {
  public static void setAirportManager(AirportInfoFragment instance,
      AirportManager airportManager) {
    instance.airportManager = airportManager;
  }

  public static void setDeviceIndependentConverter(AirportInfoFragment instance,
      DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  public static void setDistanceCalculator(AirportInfoFragment instance,
      DistanceCalculator distanceCalculator) {
    instance.distanceCalculator = distanceCalculator;
  }

  public static void setHomeConfigProvider(AirportInfoFragment instance,
      HomeConfigProvider homeConfigProvider) {
    instance.homeConfigProvider = homeConfigProvider;
  }

  /**
   * The parameter type is the shared InfoWindowPresenter, which the bike station, parking, place
   * and train station injectors also take.
   */
  public static void setPresenter(AirportInfoFragment instance, InfoWindowPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setStringFormatter(AirportInfoFragment instance,
      StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void setUnitProvider(AirportInfoFragment instance, UnitProvider unitProvider) {
    instance.unitProvider = unitProvider;
  }
}
