/*
 * Supplies a BikeStationInfoWindowFragment with seven dependencies, among them a subscription
 * check controller and the user preferences, by writing each one into the matching instance field.
 * The setters are independent and may be called in any order; calling one again replaces the
 * earlier value.
 */
package fr.ixsator.product.presentation.view.fragment.dialog;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.controller.accountMobility.CheckSubscriptionController;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.presenter.InfoWindowPresenter;

public abstract class BikeStationInfoWindowFragment_MembersInjector implements MembersInjector<BikeStationInfoWindowFragment> {
  /**
   * Assigns without validation, so a null controller is stored and would only surface when the
   * fragment uses it.
   */
  public static void setCheckSubscriptionController(BikeStationInfoWindowFragment instance,
      CheckSubscriptionController checkSubscriptionController) {
    instance.checkSubscriptionController = checkSubscriptionController;
  }

  public static void setDeviceIndependentConverter(BikeStationInfoWindowFragment instance,
      DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  public static void setDistanceCalculator(BikeStationInfoWindowFragment instance,
      DistanceCalculator distanceCalculator) {
    instance.distanceCalculator = distanceCalculator;
  }

  public static void setPresenter(BikeStationInfoWindowFragment instance,
      InfoWindowPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setStringFormatter(BikeStationInfoWindowFragment instance,
      StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void setUnitProvider(BikeStationInfoWindowFragment instance,
      UnitProvider unitProvider) {
    instance.unitProvider = unitProvider;
  }

  /**
   * Among these injectors, this one alone hands a fragment a UserPreferences instance.
   */
  public static void setUserPreferences(BikeStationInfoWindowFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
