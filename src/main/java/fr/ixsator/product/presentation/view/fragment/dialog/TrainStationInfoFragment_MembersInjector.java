/*
 * Supplies a TrainStationInfoFragment with seven dependencies, among them a train station manager
 * and a subscription check controller, by assigning each one to the same-named field. The setters
 * share no state, may be called in any order, and store any value given to them, null included.
 */
package fr.ixsator.product.presentation.view.fragment.dialog;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.presentation.controller.TrainStationManager;
import fr.ixsator.product.presentation.controller.accountMobility.CheckSubscriptionController;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.presenter.InfoWindowPresenter;

public abstract class TrainStationInfoFragment_MembersInjector implements MembersInjector<TrainStationInfoFragment> {
  public static void setCheckSubscriptionController(TrainStationInfoFragment instance,
      CheckSubscriptionController checkSubscriptionController) {
    instance.checkSubscriptionController = checkSubscriptionController;
  }

  public static void setDeviceIndependentConverter(TrainStationInfoFragment instance,
      DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  public static void setDistanceCalculator(TrainStationInfoFragment instance,
      DistanceCalculator distanceCalculator) {
    instance.distanceCalculator = distanceCalculator;
  }

  /**
   * This presenter has the shared InfoWindowPresenter type, the same one the airport, bike
   * station, parking and place injectors use.
   */
  public static void setPresenter(TrainStationInfoFragment instance, InfoWindowPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setStringFormatter(TrainStationInfoFragment instance,
      StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  /**
   * The train station manager is only injected here; the other injectors set no
   * TrainStationManager.
   */
  public static void setTrainStationManager(TrainStationInfoFragment instance,
      TrainStationManager trainStationManager) {
    instance.trainStationManager = trainStationManager;
  }

  public static void setUnitProvider(TrainStationInfoFragment instance, UnitProvider unitProvider) {
    instance.unitProvider = unitProvider;
  }
}
