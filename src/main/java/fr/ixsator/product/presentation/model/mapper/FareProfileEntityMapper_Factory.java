/*
 * Builds FareProfileEntityMapper objects from three dependencies: a
 * FareProfileTranslationProvider, a NetworksRepository and UserFareProfilePreferences. The
 * constructor or create stores one provider for each. Each get call reads all three providers and
 * passes the values to newInstance, which constructs a new mapper.
 */
package fr.ixsator.product.presentation.model.mapper;

import fr.ixsator.product.domain.infrastructure.preferences.UserFareProfilePreferences;
import fr.ixsator.product.domain.repository.NetworksRepository;
import fr.ixsator.product.presentation.infrastructure.resources.FareProfileTranslationProvider;

import javax.inject.Provider;

public final class FareProfileEntityMapper_Factory implements Provider {

    /**
     * Although the field is named fareProfileTranslationProvider, it is a Provider that wraps a
     * FareProfileTranslationProvider, and get calls it to obtain the translation object.
     */
    private final Provider<FareProfileTranslationProvider> fareProfileTranslationProvider;

    private final Provider<NetworksRepository> networksRepositoryProvider;

    /**
     * Holds UserFareProfilePreferences. It is named preferencesProvider, and its position in the
     * constructor and in create is third.
     */
    private final Provider<UserFareProfilePreferences> preferencesProvider;

    public FareProfileEntityMapper_Factory(Provider<FareProfileTranslationProvider> fareProfileTranslationProvider,
                                           Provider<NetworksRepository> networksRepositoryProvider,
                                           Provider<UserFareProfilePreferences> preferencesProvider) {
        this.fareProfileTranslationProvider = fareProfileTranslationProvider;
        this.networksRepositoryProvider = networksRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static FareProfileEntityMapper_Factory create(Provider<FareProfileTranslationProvider> fareProfileTranslationProvider,
                                                         Provider<NetworksRepository> networksRepositoryProvider,
                                                         Provider<UserFareProfilePreferences> preferencesProvider) {
        return new FareProfileEntityMapper_Factory(fareProfileTranslationProvider, networksRepositoryProvider, preferencesProvider);
    }

    /**
     * Takes values directly and does not use the stored providers. The order is translation
     * provider, networks repository, then preferences, which matches the FareProfileEntityMapper
     * constructor; putting arguments in the wrong order fails to compile because their types
     * differ.
     */
    public static FareProfileEntityMapper newInstance(FareProfileTranslationProvider fareProfileTranslationProvider,
                                                      NetworksRepository networksRepository,
                                                      UserFareProfilePreferences preferences) {
        return new FareProfileEntityMapper(fareProfileTranslationProvider, networksRepository, preferences);
    }

    @Override
    public FareProfileEntityMapper get() {
        // The providers are read left to right: translations, then repository, then preferences.
        // If one of them throws, the later providers are not read and no mapper is built.
        return newInstance(fareProfileTranslationProvider.get(), networksRepositoryProvider.get(), preferencesProvider.get());
    }
}
