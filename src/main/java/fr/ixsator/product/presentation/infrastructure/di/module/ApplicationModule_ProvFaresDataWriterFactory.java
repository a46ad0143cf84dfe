/*
 * Supplies a FaresDataWriter that ApplicationModule builds from a DaoFactory. get() pulls the
 * DaoFactory from its raw Provider, casts it and hands it with the module to the static
 * provideFaresDataWriter. A null from the module becomes a NullPointerException through
 * Preconditions.checkNotNullFromProvides, and no writer is kept between calls.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.FaresDataWriter;

import javax.inject.Provider;

public final class ApplicationModule_ProvFaresDataWriterFactory implements Provider {
    public final ApplicationModule module;

    /**
     * Raw Provider whose value get() casts to DaoFactory; any other type throws ClassCastException
     * there.
     */
    public final Provider daoFactoryProvider;

    public ApplicationModule_ProvFaresDataWriterFactory(ApplicationModule module, Provider daoFactoryProvider) {
        this.module = module;
        this.daoFactoryProvider = daoFactoryProvider;
    }

    public static ApplicationModule_ProvFaresDataWriterFactory create(ApplicationModule module, Provider daoFactoryProvider) {

        return new ApplicationModule_ProvFaresDataWriterFactory(module, daoFactoryProvider);
    }

    /**
     * Static path for callers already holding a DaoFactory. The module's writer passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static FaresDataWriter provideFaresDataWriter(ApplicationModule instance, DaoFactory daoFactory) {
        return (FaresDataWriter) Preconditions.checkNotNullFromProvides(instance.provideFaresDataWriter(daoFactory));
    }

    @Override
    public FaresDataWriter get() {
        // Every call asks the Provider for a DaoFactory and then asks the module for a writer.
        return provideFaresDataWriter(module, (DaoFactory) daoFactoryProvider.get());
    }
}
