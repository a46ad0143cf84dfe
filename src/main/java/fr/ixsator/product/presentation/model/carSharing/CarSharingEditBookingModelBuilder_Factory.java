/*
 * Supplies CarSharingEditBookingModelBuilder objects from six stored providers, one per builder
 * constructor argument, two of which supply Integer values. The constructor and create only store
 * the providers; get() resolves them, unboxes the two Integer values, and forwards everything to
 * newInstance, which calls the builder's constructor. newInstance takes plain ints, so direct
 * callers pass the numbers without boxing.
 */
package fr.ixsator.product.presentation.model.carSharing;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.presentation.model.mapper.CarSharingEntityMapper;

import javax.inject.Provider;

public final class CarSharingEditBookingModelBuilder_Factory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<CarSharingEntityMapper> carSharingEntityMapperProvider;
    private final Provider<DateTimeManager> dateTimeManagerProvider;
    private final Provider<TimeUnitConverter> timeUnitConverterProvider;
    /**
     * Both Integer providers share the type Provider<Integer>, so the compiler cannot catch them
     * being swapped; the maximum duration must stay fifth and the one-day value sixth in every
     * argument list.
     */
    private final Provider<Integer> maxCarSharingBookingDurationInMinutesProvider;
    private final Provider<Integer> carsharingBookingOneDayDurationInMinutesProvider;

    /**
     * No provider is called during construction; values are fetched only in get().
     */
    public CarSharingEditBookingModelBuilder_Factory(Provider<Context> contextProvider, Provider<CarSharingEntityMapper> carSharingEntityMapperProvider, Provider<DateTimeManager> dateTimeManagerProvider, Provider<TimeUnitConverter> timeUnitConverterProvider, Provider<Integer> maxCarSharingBookingDurationInMinutesProvider, Provider<Integer> carsharingBookingOneDayDurationInMinutesProvider) {
        this.contextProvider = contextProvider;
        this.carSharingEntityMapperProvider = carSharingEntityMapperProvider;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
        this.timeUnitConverterProvider = timeUnitConverterProvider;
        this.maxCarSharingBookingDurationInMinutesProvider = maxCarSharingBookingDurationInMinutesProvider;
        this.carsharingBookingOneDayDurationInMinutesProvider = carsharingBookingOneDayDurationInMinutesProvider;
    }

    public static CarSharingEditBookingModelBuilder_Factory create(Provider<Context> contextProvider, Provider<CarSharingEntityMapper> carSharingEntityMapperProvider, Provider<DateTimeManager> dateTimeManagerProvider, Provider<TimeUnitConverter> timeUnitConverterProvider, Provider<Integer> maxCarSharingBookingDurationInMinutesProvider, Provider<Integer> carsharingBookingOneDayDurationInMinutesProvider) {
        return new CarSharingEditBookingModelBuilder_Factory(contextProvider, carSharingEntityMapperProvider, dateTimeManagerProvider, timeUnitConverterProvider, maxCarSharingBookingDurationInMinutesProvider, carsharingBookingOneDayDurationInMinutesProvider);
    }

    /**
     * Takes primitive ints, so a boxed value must be unboxed before this call, as get() does.
     */
    public static CarSharingEditBookingModelBuilder newInstance(Context context, CarSharingEntityMapper carSharingEntityMapper, DateTimeManager dateTimeManager, TimeUnitConverter timeUnitConverter, int maxCarSharingBookingDurationInMinutes, int carsharingBookingOneDayDurationInMinutes) {
        return new CarSharingEditBookingModelBuilder(context, carSharingEntityMapper, dateTimeManager, timeUnitConverter, maxCarSharingBookingDurationInMinutes, carsharingBookingOneDayDurationInMinutes);
    }

    @Override // javax.inject.Provider
    public CarSharingEditBookingModelBuilder get() {
        // intValue() unboxes each Integer; a provider returning null throws NullPointerException
        // here, and since arguments evaluate left to right, the earlier providers have already
        // been called by then.
        return newInstance(this.contextProvider.get(), this.carSharingEntityMapperProvider.get(), this.dateTimeManagerProvider.get(), this.timeUnitConverterProvider.get(), this.maxCarSharingBookingDurationInMinutesProvider.get().intValue(), this.carsharingBookingOneDayDurationInMinutesProvider.get().intValue());
    }
}
