/*
 * Supplies CarSharingSearchModelBuilder instances through the javax.inject Provider interface. The
 * constructor stores eight providers: five for collaborators and three for integer minute
 * settings. get() pulls one value from each provider in a fixed order and hands them to
 * newInstance, which calls the builder's constructor. The static create method wraps the same
 * constructor, so callers can build the factory without new. Nothing is cached, so every get()
 * call queries all eight providers again and returns a new builder.
 */
package fr.ixsator.product.presentation.model.carSharing;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper;
import fr.ixsator.product.presentation.model.mapper.CarSharingEntityMapper;

import javax.inject.Provider;

public final class CarSharingSearchModelBuilder_Factory implements Provider<CarSharingSearchModelBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<CarSharingEntityMapper> carSharingEntityMapperProvider;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  private final Provider<LocationManagerWrapper> locationManagerWrapperProvider;

  private final Provider<TimeUnitConverter> timeUnitConverterProvider;

  /**
   * The three Integer providers feed int constructor parameters, and get() unboxes their results,
   * so a provider returning null makes get() throw NullPointerException before any builder is
   * created.
   */
  private final Provider<Integer> maxCarSharingBookingDurationInMinutesProvider;

  private final Provider<Integer> defaultCarSharingBookingDurationInMinutesProvider;

  private final Provider<Integer> minTimeToDepartureInMinutesProvider;

  public CarSharingSearchModelBuilder_Factory(Provider<Context> contextProvider,
      Provider<CarSharingEntityMapper> carSharingEntityMapperProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<LocationManagerWrapper> locationManagerWrapperProvider,
      Provider<TimeUnitConverter> timeUnitConverterProvider,
      Provider<Integer> maxCarSharingBookingDurationInMinutesProvider,
      Provider<Integer> defaultCarSharingBookingDurationInMinutesProvider,
      Provider<Integer> minTimeToDepartureInMinutesProvider) {
    this.contextProvider = contextProvider;
    this.carSharingEntityMapperProvider = carSharingEntityMapperProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.locationManagerWrapperProvider = locationManagerWrapperProvider;
    this.timeUnitConverterProvider = timeUnitConverterProvider;
    this.maxCarSharingBookingDurationInMinutesProvider = maxCarSharingBookingDurationInMinutesProvider;
    this.defaultCarSharingBookingDurationInMinutesProvider = defaultCarSharingBookingDurationInMinutesProvider;
    this.minTimeToDepartureInMinutesProvider = minTimeToDepartureInMinutesProvider;
  }

  @Override
  public CarSharingSearchModelBuilder get() {
    // Argument order matters here. newInstance takes three int values in a row (maximum booking
    // duration, default booking duration, minimum time to departure), so swapping two of the
    // Integer providers still compiles but passes the wrong minutes to the builder.
    return newInstance(contextProvider.get(), carSharingEntityMapperProvider.get(), dateTimeManagerProvider.get(), locationManagerWrapperProvider.get(), timeUnitConverterProvider.get(), maxCarSharingBookingDurationInMinutesProvider.get(), defaultCarSharingBookingDurationInMinutesProvider.get(), minTimeToDepartureInMinutesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It performs no checks on the providers, so a
   * null provider only fails later, when get() dereferences it.
   */
  public static CarSharingSearchModelBuilder_Factory create(Provider<Context> contextProvider,
      Provider<CarSharingEntityMapper> carSharingEntityMapperProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<LocationManagerWrapper> locationManagerWrapperProvider,
      Provider<TimeUnitConverter> timeUnitConverterProvider,
      Provider<Integer> maxCarSharingBookingDurationInMinutesProvider,
      Provider<Integer> defaultCarSharingBookingDurationInMinutesProvider,
      Provider<Integer> minTimeToDepartureInMinutesProvider) {
    return new CarSharingSearchModelBuilder_Factory(contextProvider, carSharingEntityMapperProvider, dateTimeManagerProvider, locationManagerWrapperProvider, timeUnitConverterProvider, maxCarSharingBookingDurationInMinutesProvider, defaultCarSharingBookingDurationInMinutesProvider, minTimeToDepartureInMinutesProvider);
  }

  /**
   * Builds the builder directly from already resolved values, so code that has the dependencies in
   * hand can skip the providers entirely.
   */
  public static CarSharingSearchModelBuilder newInstance(Context context,
      CarSharingEntityMapper carSharingEntityMapper, DateTimeManager dateTimeManager,
      LocationManagerWrapper locationManagerWrapper, TimeUnitConverter timeUnitConverter,
      int maxCarSharingBookingDurationInMinutes, int defaultCarSharingBookingDurationInMinutes,
      int minTimeToDepartureInMinutes) {
    return new CarSharingSearchModelBuilder(context, carSharingEntityMapper, dateTimeManager, locationManagerWrapper, timeUnitConverter, maxCarSharingBookingDurationInMinutes, defaultCarSharingBookingDurationInMinutes, minTimeToDepartureInMinutes);
  }
}
