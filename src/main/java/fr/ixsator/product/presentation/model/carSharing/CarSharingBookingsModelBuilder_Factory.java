/*
 * Supplies CarSharingBookingsModelBuilder objects by holding one provider per builder constructor
 * argument. The constructor and create store the four providers without calling them; get()
 * resolves them and passes the results to newInstance, which calls the builder's constructor, and
 * callers with ready dependencies can use newInstance directly.
 */
package fr.ixsator.product.presentation.model.carSharing;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.mapper.CarSharingEntityMapper;

import javax.inject.Provider;

public final class CarSharingBookingsModelBuilder_Factory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<CarSharingEntityMapper> carSharingEntityMapperProvider;
    private final Provider<DateTimeManager> dateTimeManagerProvider;
    /**
     * Named without the Provider suffix, but it holds a provider; its get() yields the
     * ErrorElementProvider passed to the builder last.
     */
    private final Provider<ErrorElementProvider> errorElementProvider;

    public CarSharingBookingsModelBuilder_Factory(Provider<Context> contextProvider, Provider<CarSharingEntityMapper> carSharingEntityMapperProvider, Provider<DateTimeManager> dateTimeManagerProvider, Provider<ErrorElementProvider> errorElementProvider) {
        this.contextProvider = contextProvider;
        this.carSharingEntityMapperProvider = carSharingEntityMapperProvider;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
        this.errorElementProvider = errorElementProvider;
    }

    public static CarSharingBookingsModelBuilder_Factory create(Provider<Context> contextProvider, Provider<CarSharingEntityMapper> carSharingEntityMapperProvider, Provider<DateTimeManager> dateTimeManagerProvider, Provider<ErrorElementProvider> errorElementProvider) {
        return new CarSharingBookingsModelBuilder_Factory(contextProvider, carSharingEntityMapperProvider, dateTimeManagerProvider, errorElementProvider);
    }

    /**
     * Parameters follow the builder's constructor order, with the error element provider last.
     */
    public static CarSharingBookingsModelBuilder newInstance(Context context, CarSharingEntityMapper carSharingEntityMapper, DateTimeManager dateTimeManager, ErrorElementProvider errorElementProvider) {
        return new CarSharingBookingsModelBuilder(context, carSharingEntityMapper, dateTimeManager, errorElementProvider);
    }

    @Override // javax.inject.Provider
    public CarSharingBookingsModelBuilder get() {
        // The providers are called left to right, once each per get(), so every call makes a new
        // builder; if one throws, later providers are not reached.
        return newInstance(this.contextProvider.get(), this.carSharingEntityMapperProvider.get(), this.dateTimeManagerProvider.get(), this.errorElementProvider.get());
    }
}
