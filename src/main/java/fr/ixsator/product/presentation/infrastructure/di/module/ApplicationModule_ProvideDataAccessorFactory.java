/*
 * Wraps a DaoFactory into a DataAccessor through the module's provideDataAccessor. get takes one
 * DaoFactory from the stored provider and passes it to the static method, which throws
 * NullPointerException if the module returns null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.DataAccessor;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDataAccessorFactory implements Provider {
    public final ApplicationModule module;
    public final Provider factoryProvider;

    public ApplicationModule_ProvideDataAccessorFactory(ApplicationModule applicationModule, Provider provider) {
        this.module = applicationModule;
        this.factoryProvider = provider;
    }

    public static DataAccessor provideDataAccessor(ApplicationModule instance, DaoFactory daoFactory) {
        return (DataAccessor) Preconditions.checkNotNullFromProvides(instance.provideDataAccessor(daoFactory));
    }

    public static ApplicationModule_ProvideDataAccessorFactory create(ApplicationModule instance, Provider factoryProvider) {
        return new ApplicationModule_ProvideDataAccessorFactory(instance, factoryProvider);
    }

    @Override
    public DataAccessor get() {
        // Each call pulls a DaoFactory from the provider; whether it is the same DaoFactory every
        // time depends on the provider passed in, not on this class.
        return provideDataAccessor(this.module, (DaoFactory) this.factoryProvider.get());
    }
}
