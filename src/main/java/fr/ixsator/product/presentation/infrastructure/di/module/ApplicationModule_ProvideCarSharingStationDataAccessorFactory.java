/*
 * Builds a CarSharingStationDataAccessor from a single DaoFactory, which it takes from an injected
 * provider and passes to the module's provideCarSharingStationDataAccessor. The DaoFactory is
 * fetched again on every get(), because this class stores only the provider.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.CarSharingStationDataAccessor;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCarSharingStationDataAccessorFactory implements Provider {
    public final ApplicationModule module;

    /**
     * A raw provider whose value get() casts to DaoFactory.
     */
    public final Provider daoFactoryProvider;

    public ApplicationModule_ProvideCarSharingStationDataAccessorFactory(ApplicationModule module, Provider daoFactoryProvider) {
        this.module = module;
        this.daoFactoryProvider = daoFactoryProvider;
    }

    public static ApplicationModule_ProvideCarSharingStationDataAccessorFactory create(ApplicationModule module, Provider daoFactoryProvider) {
        return new ApplicationModule_ProvideCarSharingStationDataAccessorFactory(module, daoFactoryProvider);
    }

    /**
     * A non-null accessor from the module is returned as is, and a null one causes
     * NullPointerException.
     */
    public static CarSharingStationDataAccessor provideCarSharingStationDataAccessor(ApplicationModule instance, DaoFactory daoFactory) {
        return Preconditions.checkNotNullFromProvides(instance.provideCarSharingStationDataAccessor(daoFactory));
    }

    @Override
    public CarSharingStationDataAccessor get() {
        return provideCarSharingStationDataAccessor(module, (DaoFactory) daoFactoryProvider.get());
    }
}
