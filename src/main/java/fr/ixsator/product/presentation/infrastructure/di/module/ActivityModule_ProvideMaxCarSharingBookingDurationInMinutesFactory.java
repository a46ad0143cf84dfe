/*
 * Supplies the car-sharing booking duration limit from an ActivityModule as a Provider, reading
 * the module again on every get() and caching nothing in between.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import javax.inject.Provider;

public final class ActivityModule_ProvideMaxCarSharingBookingDurationInMinutesFactory implements
    Provider {
  public final ActivityModule module;

  public ActivityModule_ProvideMaxCarSharingBookingDurationInMinutesFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideMaxCarSharingBookingDurationInMinutesFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideMaxCarSharingBookingDurationInMinutesFactory(module);
  }

  /**
   * Primitive int from provideMaxCarSharingBookingDurationInMinutes. get() boxes it to Integer and never returns
   * null.
   */
  public static int provideMaxCarSharingBookingDurationInMinutes(ActivityModule module) {
    return module.provideMaxCarSharingBookingDurationInMinutes();
  }

  @Override
  public Integer get() {
    // Autoboxing turns the int into an Integer here, and no range is enforced, so zero or negative
    // values from the module reach callers unchanged.
    return provideMaxCarSharingBookingDurationInMinutes(module);
  }
}
