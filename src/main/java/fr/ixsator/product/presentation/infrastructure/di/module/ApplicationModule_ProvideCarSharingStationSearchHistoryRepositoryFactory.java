/*
 * Builds a SearchHistoryRepository for car sharing stations. It combines a
 * CarSharingStationDataAccessor and a CarSharingTranslator, each taken from an injected provider,
 * through the module's provideCarSharingStationSearchHistoryRepository. The return type is the
 * general SearchHistoryRepository, so callers only see that interface. Each get() call re-reads
 * both providers and calls the module again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.accessor.CarSharingStationDataAccessor;
import fr.ixsator.product.data.translator.CarSharingTranslator;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCarSharingStationSearchHistoryRepositoryFactory implements Provider {
    public final ApplicationModule module;

    /**
     * This and the next field are raw providers, cast in get() to the accessor and translator
     * types respectively.
     */
    public final Provider accessorProvider;

    public final Provider translatorProvider;

    public ApplicationModule_ProvideCarSharingStationSearchHistoryRepositoryFactory(ApplicationModule module, Provider accessorProvider, Provider translatorProvider) {
        this.module = module;
        this.accessorProvider = accessorProvider;
        this.translatorProvider = translatorProvider;
    }

    public static ApplicationModule_ProvideCarSharingStationSearchHistoryRepositoryFactory create(ApplicationModule module, Provider accessorProvider, Provider translatorProvider) {
        return new ApplicationModule_ProvideCarSharingStationSearchHistoryRepositoryFactory(module, accessorProvider, translatorProvider);
    }

    /**
     * The accessor comes before the translator, as in the module signature. A null result is
     * rejected with NullPointerException by checkNotNullFromProvides.
     */
    public static SearchHistoryRepository provideCarSharingStationSearchHistoryRepository(ApplicationModule instance, CarSharingStationDataAccessor dataAccessor, CarSharingTranslator translator) {
        return Preconditions.checkNotNullFromProvides(instance.provideCarSharingStationSearchHistoryRepository(dataAccessor, translator));
    }

    @Override
    public SearchHistoryRepository get() {
        // The accessor provider is queried before the translator provider because of Java's
        // left-to-right argument evaluation.
        return provideCarSharingStationSearchHistoryRepository(module, (CarSharingStationDataAccessor) accessorProvider.get(), (CarSharingTranslator) translatorProvider.get());
    }
}
