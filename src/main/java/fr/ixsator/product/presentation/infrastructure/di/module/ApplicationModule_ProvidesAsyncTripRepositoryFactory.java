/*
 * Turns an AsyncTripDataRepository into the domain AsyncTripRepository type through
 * ApplicationModule.provideAsyncTripRepository, with a null check on the result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.repository.trip.AsyncTripDataRepository;
import fr.ixsator.product.domain.repository.AsyncTripRepository;

import javax.inject.Provider;

public abstract class ApplicationModule_ProvidesAsyncTripRepositoryFactory implements Provider<AsyncTripRepository> {
    /**
     * The repository argument goes straight to the module; a null return raises
     * NullPointerException.
     */
    public static AsyncTripRepository provideAsyncTripRepository(ApplicationModule instance, AsyncTripDataRepository asyncTripDataRepository) {
        return
                Preconditions.checkNotNullFromProvides(
                        instance.provideAsyncTripRepository(asyncTripDataRepository)
                );
    }
}
