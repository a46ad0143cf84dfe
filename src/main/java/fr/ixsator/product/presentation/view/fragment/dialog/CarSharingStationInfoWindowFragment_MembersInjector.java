/*
 * Injects a CarSharingStationInfoWindowFragment with four dependencies, assigning each one to the
 * field of the same name. The setters are independent of one another and may be called in any
 * order.
 */
package fr.ixsator.product.presentation.view.fragment.dialog;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.presenter.carsharing.CarSharingStationInfoWindowPresenter;

public abstract class CarSharingStationInfoWindowFragment_MembersInjector implements MembersInjector<CarSharingStationInfoWindowFragment> {
  /**
   * No null checks are made: whatever is passed, null included, becomes the fragment's value.
   */
  public static void setDeviceIndependentConverter(CarSharingStationInfoWindowFragment instance,
      DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  public static void setDistanceCalculator(CarSharingStationInfoWindowFragment instance,
      DistanceCalculator distanceCalculator) {
    instance.distanceCalculator = distanceCalculator;
  }

  /**
   * The parameter type is CarSharingStationInfoWindowPresenter, not the InfoWindowPresenter that
   * the airport, bike, parking, place and train station injectors take.
   */
  public static void setPresenter(CarSharingStationInfoWindowFragment instance,
      CarSharingStationInfoWindowPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setUnitProvider(CarSharingStationInfoWindowFragment instance,
      UnitProvider unitProvider) {
    instance.unitProvider = unitProvider;
  }
}
