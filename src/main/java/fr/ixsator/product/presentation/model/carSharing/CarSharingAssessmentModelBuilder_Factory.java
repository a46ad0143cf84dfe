/*
 * Supplies CarSharingAssessmentModelBuilder objects from three stored providers, one per builder
 * constructor argument. create and the constructor only store them; get() resolves all three and
 * passes the results to newInstance, which runs the builder's constructor, and newInstance can be
 * called directly with ready dependencies.
 */
package fr.ixsator.product.presentation.model.carSharing;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.model.mapper.CarSharingEntityMapper;

import javax.inject.Provider;

public final class CarSharingAssessmentModelBuilder_Factory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<CarSharingEntityMapper> carSharingEntityMapperProvider;
    private final Provider<DateTimeManager> dateTimeManagerProvider;

    public CarSharingAssessmentModelBuilder_Factory(Provider<Context> contextProvider, Provider<CarSharingEntityMapper> carSharingEntityMapperProvider, Provider<DateTimeManager> dateTimeManagerProvider) {
        this.contextProvider = contextProvider;
        this.carSharingEntityMapperProvider = carSharingEntityMapperProvider;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
    }

    public static CarSharingAssessmentModelBuilder_Factory create(Provider<Context> contextProvider, Provider<CarSharingEntityMapper> carSharingEntityMapperProvider, Provider<DateTimeManager> dateTimeManagerProvider) {
        return new CarSharingAssessmentModelBuilder_Factory(contextProvider, carSharingEntityMapperProvider, dateTimeManagerProvider);
    }

    /**
     * Argument order matches the builder's constructor, so changing that constructor means
     * updating this call and get() together.
     */
    public static CarSharingAssessmentModelBuilder newInstance(Context context, CarSharingEntityMapper carSharingEntityMapper, DateTimeManager dateTimeManager) {
        return new CarSharingAssessmentModelBuilder(context, carSharingEntityMapper, dateTimeManager);
    }

    @Override // javax.inject.Provider
    public CarSharingAssessmentModelBuilder get() {
        // Providers run left to right, once each per call, and each call makes a new builder; an
        // exception from one stops the later ones.
        return newInstance(this.contextProvider.get(), this.carSharingEntityMapperProvider.get(), this.dateTimeManagerProvider.get());
    }
}
