/*
 * Exposes a WebTripTrackingProvider as the domain TripTrackingProvider type by passing it to
 * ApplicationModule.provideTripTrackingProvider and rejecting a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.WebTripTrackingProvider;
import fr.ixsator.product.domain.infrastructure.provider.TripTrackingProvider;

import javax.inject.Provider;

public abstract class ApplicationModule_ProvidesTripTrackingProviderFactory implements Provider<TripTrackingProvider> {
    /**
     * The caller supplies the web implementation; a null return from the module raises
     * NullPointerException.
     */
    public static TripTrackingProvider provideTripTrackingProvider(ApplicationModule instance, WebTripTrackingProvider webTripTrackingProvider) {
        return
                Preconditions.checkNotNullFromProvides(
                        instance.provideTripTrackingProvider(webTripTrackingProvider)
                );
    }
}
