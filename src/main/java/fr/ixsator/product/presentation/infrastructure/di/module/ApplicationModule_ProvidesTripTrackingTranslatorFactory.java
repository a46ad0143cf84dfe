/*
 * Obtains a TripTrackingTranslator from ApplicationModule.provideTripTrackingTranslator, which is
 * given a DateTimeManager, and refuses a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.translator.TripTrackingTranslator;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public abstract class ApplicationModule_ProvidesTripTrackingTranslatorFactory implements Provider<TripTrackingTranslator> {
    /**
     * The DateTimeManager is passed through unchanged; a null from the module throws
     * NullPointerException.
     */
    public static TripTrackingTranslator provideTripTrackingTranslator(ApplicationModule instance, DateTimeManager dateTimeManager) {
        return
                Preconditions.checkNotNullFromProvides(
                        instance.provideTripTrackingTranslator(dateTimeManager)
                );
    }
}
