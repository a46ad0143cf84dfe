/*
 * Builds a ConsumptionRepository from a DataAccessor, a ConsumptionTranslator and a DaoFactory.
 * The constructor or create stores the module and three providers. Each get call pulls one value
 * from every provider, in that order, and hands them to the static method. The static method calls
 * the module and rejects a null result. The factory keeps no instance, so every get asks the
 * module again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.DataAccessor;
import fr.ixsator.product.data.translator.cm.ConsumptionTranslator;
import fr.ixsator.product.domain.repository.ConsumptionRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideConsumptionRepositoryFactory implements Provider {
    public final ApplicationModule module;
    public final Provider dataAccessorProvider;
    public final Provider consumptionTranslatorProvider;
    public final Provider daoFactoryProvider;

    /**
     * Providers are raw and matched only by position, so a provider placed in the wrong slot
     * compiles but fails with ClassCastException when get casts its value.
     */
    public ApplicationModule_ProvideConsumptionRepositoryFactory(ApplicationModule applicationModule, Provider provider, Provider provider2, Provider provider3) {
        this.module = applicationModule;
        this.dataAccessorProvider = provider;
        this.consumptionTranslatorProvider = provider2;
        this.daoFactoryProvider = provider3;
    }

    /**
     * Static entry point, so callers holding already-resolved dependencies can skip the providers.
     * The result of the module call is passed through Preconditions.checkNotNullFromProvides before the cast.
     */
    public static ConsumptionRepository provideConsumptionRepository(ApplicationModule instance, DataAccessor dataAccessor, ConsumptionTranslator consumptionTranslator, DaoFactory daoFactory) {
        return (ConsumptionRepository) Preconditions.checkNotNullFromProvides(instance.provideConsumptionRepository(dataAccessor, consumptionTranslator, daoFactory));
    }

    public static ApplicationModule_ProvideConsumptionRepositoryFactory create(ApplicationModule instance, Provider dataAccessorProvider, Provider consumptionTranslatorProvider, Provider daoFactoryProvider) {
        return new ApplicationModule_ProvideConsumptionRepositoryFactory(instance, dataAccessorProvider, consumptionTranslatorProvider, daoFactoryProvider);
    }

    @Override
    public ConsumptionRepository get() {
        // A null from the module makes checkNotNullFromProvides throw NullPointerException here
        // rather than hand null to the caller.
        return provideConsumptionRepository(this.module, (DataAccessor) this.dataAccessorProvider.get(), (ConsumptionTranslator) this.consumptionTranslatorProvider.get(), (DaoFactory) this.daoFactoryProvider.get());
    }
}
