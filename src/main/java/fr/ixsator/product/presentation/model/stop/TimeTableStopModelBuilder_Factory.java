/*
 * Makes TimeTableStopModelBuilder objects for dependency injection from three providers: an
 * Android Context, a DateTimeManager and a ScheduleHourMapper. get() resolves them in that order
 * and newInstance calls the builder's constructor with the results. create builds a factory from
 * the providers without resolving any of them.
 */
package fr.ixsator.product.presentation.model.stop;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.model.mapper.ScheduleHourMapper;

import javax.inject.Provider;

public final class TimeTableStopModelBuilder_Factory implements Provider<TimeTableStopModelBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  private final Provider<ScheduleHourMapper> scheduleHourMapperProvider;

  public TimeTableStopModelBuilder_Factory(Provider<Context> contextProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<ScheduleHourMapper> scheduleHourMapperProvider) {
    this.contextProvider = contextProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.scheduleHourMapperProvider = scheduleHourMapperProvider;
  }

  @Override
  public TimeTableStopModelBuilder get() {
    // No caching: every call asks all three providers again and returns a separate builder.
    return newInstance(contextProvider.get(), dateTimeManagerProvider.get(), scheduleHourMapperProvider.get());
  }

  public static TimeTableStopModelBuilder_Factory create(Provider<Context> contextProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<ScheduleHourMapper> scheduleHourMapperProvider) {
    return new TimeTableStopModelBuilder_Factory(contextProvider, dateTimeManagerProvider, scheduleHourMapperProvider);
  }

  /**
   * Exposed statically so code holding concrete dependencies can construct the builder without
   * providers.
   */
  public static TimeTableStopModelBuilder newInstance(Context context,
      DateTimeManager dateTimeManager, ScheduleHourMapper scheduleHourMapper) {
    return new TimeTableStopModelBuilder(context, dateTimeManager, scheduleHourMapper);
  }
}
