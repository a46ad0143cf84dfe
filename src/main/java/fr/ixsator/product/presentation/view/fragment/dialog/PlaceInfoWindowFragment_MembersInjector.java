/*
 * Supplies a PlaceInfoWindowFragment with six dependencies, including a subscription check
 * controller, by writing each argument straight into the instance. The setters share no state and
 * may run in any order; each call replaces the previous value, and null is accepted.
 */
package fr.ixsator.product.presentation.view.fragment.dialog;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.presentation.controller.accountMobility.CheckSubscriptionController;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.presenter.InfoWindowPresenter;

public abstract class PlaceInfoWindowFragment_MembersInjector implements MembersInjector<PlaceInfoWindowFragment> {
  /**
   * This is the same CheckSubscriptionController type that the bike station and train station
   * injectors set.
   */
  public static void setCheckSubscriptionController(PlaceInfoWindowFragment instance,
      CheckSubscriptionController checkSubscriptionController) {
    instance.checkSubscriptionController = checkSubscriptionController;
  }

  public static void setDeviceIndependentConverter(PlaceInfoWindowFragment instance,
      DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  public static void setDistanceCalculator(PlaceInfoWindowFragment instance,
      DistanceCalculator distanceCalculator) {
    instance.distanceCalculator = distanceCalculator;
  }

  public static void setPresenter(PlaceInfoWindowFragment instance, InfoWindowPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setStringFormatter(PlaceInfoWindowFragment instance,
      StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  /**
   * Direct assignment means the fragment's unitProvider field must stay visible to this package.
   */
  public static void setUnitProvider(PlaceInfoWindowFragment instance, UnitProvider unitProvider) {
    instance.unitProvider = unitProvider;
  }
}
