/*
 * Injects a location-services controller and a sensor controller into a BaseLocalisationFragment.
 * Each goes through a static setter that assigns the field directly, in either order.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.controller.sensor.SensorController;

public abstract class BaseLocalisationFragment_MembersInjector implements MembersInjector<BaseLocalisationFragment> {
  public static void setLocationServicesController(BaseLocalisationFragment instance,
      LocationServicesController locationServicesController) {
    instance.locationServicesController = locationServicesController;
  }

  /**
   * The field is assigned exactly as given; null is not rejected.
   */
  public static void setSensorController(BaseLocalisationFragment instance,
      SensorController sensorController) {
    instance.sensorController = sensorController;
  }
}
