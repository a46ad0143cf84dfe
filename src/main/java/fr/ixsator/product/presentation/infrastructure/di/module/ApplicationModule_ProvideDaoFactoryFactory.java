/*
 * Creates a DaoFactory from a DatabaseHelper and a TransactionManagerAdapter by calling the
 * module, with a null result rejected. The stored providers are resolved only in get, the helper
 * before the adapter. Each get call reaches the module again because nothing is cached here.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.DatabaseHelper;
import fr.ixsator.product.data.ormlite.TransactionManagerAdapter;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDaoFactoryFactory implements Provider {
    public final ApplicationModule module;
    public final Provider helperProvider;
    public final Provider adapterProvider;

    public ApplicationModule_ProvideDaoFactoryFactory(ApplicationModule applicationModule, Provider provider, Provider provider2) {
        this.module = applicationModule;
        this.helperProvider = provider;
        this.adapterProvider = provider2;
    }

    public static DaoFactory provideDaoFactory(ApplicationModule instance, DatabaseHelper databaseHelper, TransactionManagerAdapter transactionManagerAdapter) {
        return (DaoFactory) Preconditions.checkNotNullFromProvides(instance.provideDaoFactory(databaseHelper, transactionManagerAdapter));
    }

    public static ApplicationModule_ProvideDaoFactoryFactory create(ApplicationModule instance, Provider helperProvider, Provider adapterProvider) {
        return new ApplicationModule_ProvideDaoFactoryFactory(instance, helperProvider, adapterProvider);
    }

    @Override
    public DaoFactory get() {
        // This factory takes a DatabaseHelper provider, while the DataAccessor and
        // ConsumptionRepository factories take DaoFactory providers, so within this call the
        // helper is resolved before the adapter and the module.
        return provideDaoFactory(this.module, (DatabaseHelper) this.helperProvider.get(), (TransactionManagerAdapter) this.adapterProvider.get());
    }
}
