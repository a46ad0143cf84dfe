/*
 * Supplies AroundMeFragmentModelBuilder objects by holding one provider per builder constructor
 * argument, seven in all. The constructor and create only store the providers; get() resolves
 * every provider and hands the results to newInstance, which calls the builder's constructor.
 * newInstance can also be called directly when the caller already holds the dependencies,
 * bypassing the providers.
 */
package fr.ixsator.product.presentation.model.aroundMe;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.presentation.controller.MapFilterController;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper;

import javax.inject.Provider;

public final class AroundMeFragmentModelBuilder_Factory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<TripPointEntityMapper> tripPointEntityMapperProvider;
    private final Provider<MapMarkerMapper> mapMarkerMapperProvider;
    /**
     * Unlike the other fields, this name drops the Provider suffix, yet it is still a provider of
     * ErrorElementProvider, so get() must be called on it to obtain the object the builder
     * receives.
     */
    private final Provider<ErrorElementProvider> errorElementProvider;
    private final Provider<MapFilterController> mapFilterControllerProvider;
    private final Provider<DistanceCalculator> distanceCalculatorProvider;
    private final Provider<DateTimeManager> dateTimeManagerProvider;

    /**
     * Only assigns fields; no provider is called here, so dependencies are first resolved when
     * get() runs.
     */
    public AroundMeFragmentModelBuilder_Factory(Provider<Context> contextProvider, Provider<TripPointEntityMapper> tripPointEntityMapperProvider, Provider<MapMarkerMapper> mapMarkerMapperProvider, Provider<ErrorElementProvider> errorElementProvider, Provider<MapFilterController> mapFilterControllerProvider, Provider<DistanceCalculator> distanceCalculatorProvider, Provider<DateTimeManager> dateTimeManagerProvider) {
        this.contextProvider = contextProvider;
        this.tripPointEntityMapperProvider = tripPointEntityMapperProvider;
        this.mapMarkerMapperProvider = mapMarkerMapperProvider;
        this.errorElementProvider = errorElementProvider;
        this.mapFilterControllerProvider = mapFilterControllerProvider;
        this.distanceCalculatorProvider = distanceCalculatorProvider;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
    }

    public static AroundMeFragmentModelBuilder_Factory create(Provider<Context> contextProvider, Provider<TripPointEntityMapper> tripPointEntityMapperProvider, Provider<MapMarkerMapper> mapMarkerMapperProvider, Provider<ErrorElementProvider> errorElementProvider, Provider<MapFilterController> mapFilterControllerProvider, Provider<DistanceCalculator> distanceCalculatorProvider, Provider<DateTimeManager> dateTimeManagerProvider) {
        return new AroundMeFragmentModelBuilder_Factory(contextProvider, tripPointEntityMapperProvider, mapMarkerMapperProvider, errorElementProvider, mapFilterControllerProvider, distanceCalculatorProvider, dateTimeManagerProvider);
    }

    /**
     * Arguments go to the builder's constructor in the order received, so this list, that
     * constructor and the call in get() must stay aligned.
     */
    public static AroundMeFragmentModelBuilder newInstance(Context context, TripPointEntityMapper tripPointEntityMapper, MapMarkerMapper mapMarkerMapper, ErrorElementProvider errorElementProvider, MapFilterController mapFilterController, DistanceCalculator distanceCalculator, DateTimeManager dateTimeManager) {
        return new AroundMeFragmentModelBuilder(context, tripPointEntityMapper, mapMarkerMapper, errorElementProvider, mapFilterController, distanceCalculator, dateTimeManager);
    }

    @Override // javax.inject.Provider
    public AroundMeFragmentModelBuilder get() {
        // Arguments are evaluated left to right, so the seven providers run in declaration order,
        // once each per call, and every call yields a new builder; if any provider throws, the
        // later ones are not called and no builder is made.
        return newInstance(this.contextProvider.get(), this.tripPointEntityMapperProvider.get(), this.mapMarkerMapperProvider.get(), this.errorElementProvider.get(), this.mapFilterControllerProvider.get(), this.distanceCalculatorProvider.get(), this.dateTimeManagerProvider.get());
    }
}
