/*
 * Supplies a TripDetailsCacheRepository by forwarding each get() to the module's
 * provideTripDetailsCacheRepository, even though the methods here use the
 * provideCachedTripDetailsRepository name.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.repository.TripDetailsCacheRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCachedTripDetailsRepositoryFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideCachedTripDetailsRepositoryFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideCachedTripDetailsRepositoryFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideCachedTripDetailsRepositoryFactory(module);
    }

    /**
     * checkNotNullFromProvides lets a non-null module result through and throws
     * NullPointerException when the module returns null.
     */
    public static TripDetailsCacheRepository provideCachedTripDetailsRepository(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideTripDetailsCacheRepository());
    }

    @Override
    public TripDetailsCacheRepository get() {
        return provideCachedTripDetailsRepository(module);
    }
}
