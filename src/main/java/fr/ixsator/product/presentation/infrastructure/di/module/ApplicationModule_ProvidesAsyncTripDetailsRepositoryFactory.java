/*
 * Turns a data-layer AsyncTripDetailsDataRepository into the domain AsyncTripDetailsRepository
 * type by passing it to ApplicationModule.provideAsyncTripDetailsRepository through one static
 * helper.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.repository.trip.AsyncTripDetailsDataRepository;
import fr.ixsator.product.domain.repository.AsyncTripDetailsRepository;

import javax.inject.Provider;

@SuppressWarnings({
        "unused",
        "WeakerAccess"
})
public abstract class ApplicationModule_ProvidesAsyncTripDetailsRepositoryFactory implements Provider<AsyncTripDetailsRepository> {
    // The module's result is checked before it is returned; a null result throws
    // NullPointerException.
    public static AsyncTripDetailsRepository proxyProvidesAsyncTripDetailsRepository(ApplicationModule instance, AsyncTripDetailsDataRepository asyncTripDetailsDataRepository) {
        return
                Preconditions.checkNotNullFromProvides(
                        instance.provideAsyncTripDetailsRepository(asyncTripDetailsDataRepository)
                );
    }
}
