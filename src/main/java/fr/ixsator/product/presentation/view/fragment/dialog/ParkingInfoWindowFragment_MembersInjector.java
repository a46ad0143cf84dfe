/*
 * Fills the six dependency fields of a ParkingInfoWindowFragment through one static setter per
 * field. This includes a DateTimeManager that no other injector here supplies. The setters are
 * order-free, and each one simply overwrites its field.
 */
package fr.ixsator.product.presentation.view.fragment.dialog;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.presenter.InfoWindowPresenter;

public abstract class ParkingInfoWindowFragment_MembersInjector implements MembersInjector<ParkingInfoWindowFragment> {
  /**
   * Direct assignment requires dateTimeManager to be non-private in the fragment; making it
   * private would stop this line from compiling.
   */
  public static void setDateTimeManager(ParkingInfoWindowFragment instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  public static void setDeviceIndependentConverter(ParkingInfoWindowFragment instance,
      DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  public static void setDistanceCalculator(ParkingInfoWindowFragment instance,
      DistanceCalculator distanceCalculator) {
    instance.distanceCalculator = distanceCalculator;
  }

  /**
   * Takes the shared InfoWindowPresenter type, the same parameter type used for the airport, bike,
   * place and train station fragments.
   */
  public static void setPresenter(ParkingInfoWindowFragment instance, InfoWindowPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setStringFormatter(ParkingInfoWindowFragment instance,
      StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void setUnitProvider(ParkingInfoWindowFragment instance, UnitProvider unitProvider) {
    instance.unitProvider = unitProvider;
  }
}
