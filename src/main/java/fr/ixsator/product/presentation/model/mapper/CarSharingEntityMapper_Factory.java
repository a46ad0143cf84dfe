/*
 * Builds CarSharingEntityMapper objects for dependency injection. The factory stores a preferences
 * provider and a URL provider, and each get call reads one value from each and passes them to
 * newInstance, which constructs a new mapper.
 */
package fr.ixsator.product.presentation.model.mapper;

import fr.ixsator.product.presentation.infrastructure.preference.CarSharingPreferences;

import javax.inject.Provider;

public final class CarSharingEntityMapper_Factory implements Provider {

    /**
     * Source of the CarSharingPreferences for every mapper built here; it is read once per get
     * call, so mappers share a preferences object only if this provider returns the same one.
     */
    private final Provider<CarSharingPreferences> carSharingPreferencesProvider;

    private final Provider<String> accountMobilityUrlProvider;

    public CarSharingEntityMapper_Factory(Provider<CarSharingPreferences> carSharingPreferencesProvider,
                                          Provider<String> accountMobilityUrlProvider) {
        this.carSharingPreferencesProvider = carSharingPreferencesProvider;
        this.accountMobilityUrlProvider = accountMobilityUrlProvider;
    }

    public static CarSharingEntityMapper_Factory create(Provider<CarSharingPreferences> carSharingPreferencesProvider,
                                                        Provider<String> accountMobilityUrlProvider) {
        return new CarSharingEntityMapper_Factory(carSharingPreferencesProvider, accountMobilityUrlProvider);
    }

    /**
     * Builds a mapper from values already in hand and skips the stored providers. The arguments
     * must be in the order the CarSharingEntityMapper constructor takes them: preferences first,
     * then the URL string.
     */
    public static CarSharingEntityMapper newInstance(CarSharingPreferences carSharingPreferences, String accountMobilityUrl) {
        return new CarSharingEntityMapper(carSharingPreferences, accountMobilityUrl);
    }

    @Override
    public CarSharingEntityMapper get() {
        // Each call constructs a new mapper, even when the providers return the same values as
        // before.
        return newInstance(carSharingPreferencesProvider.get(), accountMobilityUrlProvider.get());
    }
}
