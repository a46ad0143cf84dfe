/*
 * Supplies CarSharingBookingDetailModelBuilder objects from four stored providers matching the
 * builder's constructor arguments. Construction and create only keep the providers; get() resolves
 * them and forwards the values to newInstance, which calls the builder's constructor. newInstance
 * also serves callers that already hold the dependencies.
 */
package fr.ixsator.product.presentation.model.carSharing;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.model.mapper.CarSharingEntityMapper;
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper;

import javax.inject.Provider;

public final class CarSharingBookingDetailModelBuilder_Factory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<CarSharingEntityMapper> carSharingEntityMapperProvider;
    private final Provider<DateTimeManager> dateTimeManagerProvider;
    /**
     * Kept last to match the builder's constructor, where the MapMarkerMapper comes after the
     * DateTimeManager; the same position is used in create, newInstance and get().
     */
    private final Provider<MapMarkerMapper> mapMarkerMapperProvider;

    public CarSharingBookingDetailModelBuilder_Factory(Provider<Context> contextProvider, Provider<CarSharingEntityMapper> carSharingEntityMapperProvider, Provider<DateTimeManager> dateTimeManagerProvider, Provider<MapMarkerMapper> mapMarkerMapperProvider) {
        this.contextProvider = contextProvider;
        this.carSharingEntityMapperProvider = carSharingEntityMapperProvider;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
        this.mapMarkerMapperProvider = mapMarkerMapperProvider;
    }

    public static CarSharingBookingDetailModelBuilder_Factory create(Provider<Context> contextProvider, Provider<CarSharingEntityMapper> carSharingEntityMapperProvider, Provider<DateTimeManager> dateTimeManagerProvider, Provider<MapMarkerMapper> mapMarkerMapperProvider) {
        return new CarSharingBookingDetailModelBuilder_Factory(contextProvider, carSharingEntityMapperProvider, dateTimeManagerProvider, mapMarkerMapperProvider);
    }

    public static CarSharingBookingDetailModelBuilder newInstance(Context context, CarSharingEntityMapper carSharingEntityMapper, DateTimeManager dateTimeManager, MapMarkerMapper mapMarkerMapper) {
        return new CarSharingBookingDetailModelBuilder(context, carSharingEntityMapper, dateTimeManager, mapMarkerMapper);
    }

    @Override // javax.inject.Provider
    public CarSharingBookingDetailModelBuilder get() {
        // Each call resolves the four providers left to right, once each, and returns a new
        // builder; if a provider throws, the ones after it are skipped and nothing is built.
        return newInstance(this.contextProvider.get(), this.carSharingEntityMapperProvider.get(), this.dateTimeManagerProvider.get(), this.mapMarkerMapperProvider.get());
    }
}
