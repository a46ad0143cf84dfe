/*
 * Builds an EShopCardRepository from a DataAccessor, a CardTranslator and a DaoFactory, each
 * supplied by an injected provider and passed in that order to the module. The constructor and
 * create only record references. Every get() call fetches all three dependencies afresh and builds
 * through the module, since nothing is held between calls.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.DataAccessor;
import fr.ixsator.product.data.translator.ticketing.CardTranslator;
import fr.ixsator.product.domain.repository.eshop.EShopCardRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCardRepositoryFactory implements Provider {
    public final ApplicationModule module;

    /**
     * This and the next two fields are raw providers, and get() casts their values to the types at
     * the matching parameter positions.
     */
    public final Provider dataAccessorProvider;

    public final Provider cardTranslatorProvider;

    public final Provider daoFactoryProvider;

    public ApplicationModule_ProvideCardRepositoryFactory(ApplicationModule module, Provider dataAccessorProvider, Provider cardTranslatorProvider, Provider daoFactoryProvider) {
        this.module = module;
        this.dataAccessorProvider = dataAccessorProvider;
        this.cardTranslatorProvider = cardTranslatorProvider;
        this.daoFactoryProvider = daoFactoryProvider;
    }

    public static ApplicationModule_ProvideCardRepositoryFactory create(ApplicationModule module, Provider dataAccessorProvider, Provider cardTranslatorProvider, Provider daoFactoryProvider) {
        return new ApplicationModule_ProvideCardRepositoryFactory(module, dataAccessorProvider, cardTranslatorProvider, daoFactoryProvider);
    }

    /**
     * Forwards to the module's provideEShopCardRespository, while this method keeps the shorter
     * provideCardRepository name.
     */
    public static EShopCardRepository provideCardRepository(ApplicationModule instance, DataAccessor dataAccessor, CardTranslator cardTranslator, DaoFactory daoFactory) {
        // A null repository from the module causes checkNotNullFromProvides to throw
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideEShopCardRespository(dataAccessor, cardTranslator, daoFactory));
    }

    @Override
    public EShopCardRepository get() {
        // Arguments are evaluated in the order data accessor, card translator, DAO factory, and
        // the module method runs only after all three providers have returned.
        return provideCardRepository(module, (DataAccessor) dataAccessorProvider.get(), (CardTranslator) cardTranslatorProvider.get(), (DaoFactory) daoFactoryProvider.get());
    }
}
