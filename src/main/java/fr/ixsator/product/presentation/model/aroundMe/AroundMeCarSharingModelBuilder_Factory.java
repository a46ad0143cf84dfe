/*
 * Supplies AroundMeCarSharingModelBuilder objects by keeping one provider per constructor argument
 * of the builder. The constructor and create only store those providers. get() resolves all five
 * and forwards the values to newInstance, which calls the builder's constructor in the same order.
 * newInstance can also be called directly by code that already holds the dependencies, bypassing
 * the providers.
 */
package fr.ixsator.product.presentation.model.aroundMe;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.controller.MapFilterController;
import fr.ixsator.product.presentation.model.mapper.CarSharingEntityMapper;
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper;

import javax.inject.Provider;

public final class AroundMeCarSharingModelBuilder_Factory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<MapMarkerMapper> mapMarkerMapperProvider;
    private final Provider<CarSharingEntityMapper> carSharingEntityMapperProvider;
    private final Provider<MapFilterController> mapFilterControllerProvider;
    private final Provider<DateTimeManager> dateTimeManagerProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get() runs.
     */
    public AroundMeCarSharingModelBuilder_Factory(Provider<Context> contextProvider, Provider<MapMarkerMapper> mapMarkerMapperProvider, Provider<CarSharingEntityMapper> carSharingEntityMapperProvider, Provider<MapFilterController> mapFilterControllerProvider, Provider<DateTimeManager> dateTimeManagerProvider) {
        this.contextProvider = contextProvider;
        this.mapMarkerMapperProvider = mapMarkerMapperProvider;
        this.carSharingEntityMapperProvider = carSharingEntityMapperProvider;
        this.mapFilterControllerProvider = mapFilterControllerProvider;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
    }

    public static AroundMeCarSharingModelBuilder_Factory create(Provider<Context> contextProvider, Provider<MapMarkerMapper> mapMarkerMapperProvider, Provider<CarSharingEntityMapper> carSharingEntityMapperProvider, Provider<MapFilterController> mapFilterControllerProvider, Provider<DateTimeManager> dateTimeManagerProvider) {
        return new AroundMeCarSharingModelBuilder_Factory(contextProvider, mapMarkerMapperProvider, carSharingEntityMapperProvider, mapFilterControllerProvider, dateTimeManagerProvider);
    }

    /**
     * Arguments are passed in the builder's constructor order, so changing that constructor means
     * changing this call and the one in get() together.
     */
    public static AroundMeCarSharingModelBuilder newInstance(Context context, MapMarkerMapper mapMarkerMapper, CarSharingEntityMapper carSharingEntityMapper, MapFilterController mapFilterController, DateTimeManager dateTimeManager) {
        return new AroundMeCarSharingModelBuilder(context, mapMarkerMapper, carSharingEntityMapper, mapFilterController, dateTimeManager);
    }

    @Override // javax.inject.Provider
    public AroundMeCarSharingModelBuilder get() {
        // The providers are called left to right, Context first, once each per get(); an exception
        // from any of them stops the build before the later providers or the constructor run.
        return newInstance(this.contextProvider.get(), this.mapMarkerMapperProvider.get(), this.carSharingEntityMapperProvider.get(), this.mapFilterControllerProvider.get(), this.dateTimeManagerProvider.get());
    }
}
