/*
 * Supplies TimeTableLineModelBuilder instances through a javax.inject Provider. The six dependency
 * providers are captured once in the constructor. Each get() call asks every one of them for a
 * current value and passes the results by position to newInstance, which calls the builder's
 * constructor. No instance is cached, so two get() calls give two distinct builders.
 */
package fr.ixsator.product.presentation.model.line;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.model.mapper.DisruptionEntityMapper;
import fr.ixsator.product.presentation.model.mapper.ScheduleHourMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper;

import javax.inject.Provider;

public final class TimeTableLineModelBuilder_Factory implements Provider<TimeTableLineModelBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<TripPointEntityMapper> tripPointEntityMapperProvider;

  private final Provider<ScheduleHourMapper> scheduleHourMapperProvider;

  private final Provider<DisruptionEntityMapper> disruptionEntityMapperProvider;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  /**
   * Boxed as Provider<Integer> because Provider needs an object type; get() unboxes it into the
   * int parameter of newInstance, so a null from this provider throws NullPointerException at that
   * call.
   */
  private final Provider<Integer> userAPIVersionProvider;

  public TimeTableLineModelBuilder_Factory(Provider<Context> contextProvider,
      Provider<TripPointEntityMapper> tripPointEntityMapperProvider,
      Provider<ScheduleHourMapper> scheduleHourMapperProvider,
      Provider<DisruptionEntityMapper> disruptionEntityMapperProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<Integer> userAPIVersionProvider) {
    this.contextProvider = contextProvider;
    this.tripPointEntityMapperProvider = tripPointEntityMapperProvider;
    this.scheduleHourMapperProvider = scheduleHourMapperProvider;
    this.disruptionEntityMapperProvider = disruptionEntityMapperProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.userAPIVersionProvider = userAPIVersionProvider;
  }

  @Override
  public TimeTableLineModelBuilder get() {
    // Each provider is asked once per call, left to right; the argument order mirrors
    // newInstance's parameter list, which in turn mirrors the builder constructor.
    return newInstance(contextProvider.get(), tripPointEntityMapperProvider.get(), scheduleHourMapperProvider.get(), disruptionEntityMapperProvider.get(), dateTimeManagerProvider.get(), userAPIVersionProvider.get());
  }

  public static TimeTableLineModelBuilder_Factory create(Provider<Context> contextProvider,
      Provider<TripPointEntityMapper> tripPointEntityMapperProvider,
      Provider<ScheduleHourMapper> scheduleHourMapperProvider,
      Provider<DisruptionEntityMapper> disruptionEntityMapperProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<Integer> userAPIVersionProvider) {
    return new TimeTableLineModelBuilder_Factory(contextProvider, tripPointEntityMapperProvider, scheduleHourMapperProvider, disruptionEntityMapperProvider, dateTimeManagerProvider, userAPIVersionProvider);
  }

  /**
   * Static entry point for callers that already hold resolved dependencies; it bypasses the
   * providers and forwards its six arguments unchanged.
   */
  public static TimeTableLineModelBuilder newInstance(Context context,
      TripPointEntityMapper tripPointEntityMapper, ScheduleHourMapper scheduleHourMapper,
      DisruptionEntityMapper disruptionEntityMapper, DateTimeManager dateTimeManager,
      int userAPIVersion) {
    return new TimeTableLineModelBuilder(context, tripPointEntityMapper, scheduleHourMapper, disruptionEntityMapper, dateTimeManager, userAPIVersion);
  }
}
