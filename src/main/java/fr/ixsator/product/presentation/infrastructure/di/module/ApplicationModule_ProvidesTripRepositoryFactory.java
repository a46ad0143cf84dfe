/*
 * Maps a data-layer TripDataRepository to the domain TripRepository type via
 * ApplicationModule.provideTripRepository and refuses null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.repository.trip.TripDataRepository;
import fr.ixsator.product.domain.repository.TripRepository;

import javax.inject.Provider;

public abstract class ApplicationModule_ProvidesTripRepositoryFactory implements Provider<TripRepository> {
    /**
     * Only delegates and checks; a null from the module throws NullPointerException.
     */
    public static TripRepository provideTripRepository(ApplicationModule instance, TripDataRepository tripDataRepository) {
        return
                Preconditions.checkNotNullFromProvides(
                        instance.provideTripRepository(tripDataRepository)
                );
    }
}
