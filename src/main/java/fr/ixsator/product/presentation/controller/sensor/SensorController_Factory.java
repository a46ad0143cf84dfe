/*
 * Builds SensorController objects from a single SensorProvider dependency, which is resolved only
 * when get() is called.
 */
package fr.ixsator.product.presentation.controller.sensor;

import javax.inject.Provider;

public final class SensorController_Factory implements Provider<SensorController> {
  public final Provider<SensorProvider> sensorProvider;

  public SensorController_Factory(Provider<SensorProvider> sensorProvider) {
    this.sensorProvider = sensorProvider;
  }

  @Override
  public SensorController get() {
    // The provider is asked on every call, so each call yields a new controller.
    return newInstance(sensorProvider.get());
  }

  public static SensorController_Factory create(Provider<SensorProvider> sensorProvider) {
    return new SensorController_Factory(sensorProvider);
  }

  public static SensorController newInstance(SensorProvider sensorProvider) {
    return new SensorController(sensorProvider);
  }
}
