/*
 * Supplies a FaresDataReader that ApplicationModule builds from a DaoFactory. get() takes the
 * DaoFactory from its raw Provider, casts it and passes it with the module to the static
 * provideFaresDataReader. That method throws NullPointerException through
 * Preconditions.checkNotNullFromProvides if the module returns null. Nothing is cached between
 * calls.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.FaresDataReader;

import javax.inject.Provider;

public final class ApplicationModule_ProvFaresDataReaderFactory implements Provider {
    public final ApplicationModule module;

    /**
     * Raw Provider; a value that is not a DaoFactory fails the cast in get().
     */
    public final Provider daoFactoryProvider;

    public ApplicationModule_ProvFaresDataReaderFactory(ApplicationModule module, Provider daoFactoryProvider) {
        this.module = module;
        this.daoFactoryProvider = daoFactoryProvider;
    }

    public static ApplicationModule_ProvFaresDataReaderFactory create(ApplicationModule module, Provider daoFactoryProvider) {

        return new ApplicationModule_ProvFaresDataReaderFactory(module, daoFactoryProvider);
    }

    /**
     * Static path for callers already holding a DaoFactory. The module's reader passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static FaresDataReader provideFaresDataReader(ApplicationModule instance, DaoFactory daoFactory) {
        return (FaresDataReader) Preconditions.checkNotNullFromProvides(instance.provideFaresDataReader(daoFactory));
    }

    @Override
    public FaresDataReader get() {
        // The DaoFactory is fetched again on each call before the module is asked.
        return provideFaresDataReader(module, (DaoFactory) daoFactoryProvider.get());
    }
}
