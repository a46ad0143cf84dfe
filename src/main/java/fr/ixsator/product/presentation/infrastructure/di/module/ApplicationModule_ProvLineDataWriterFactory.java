/*
 * Supplies a LineDataWriter that ApplicationModule builds from a DaoFactory. get() obtains the
 * DaoFactory from its raw Provider, casts it and passes it with the module to the static
 * provideLineDataWriter. Preconditions.checkNotNullFromProvides turns a null result into a
 * NullPointerException, and each call repeats the work.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.LineDataWriter;

import javax.inject.Provider;

public final class ApplicationModule_ProvLineDataWriterFactory implements Provider {
    public final ApplicationModule module;

    /**
     * Raw Provider cast to DaoFactory in get(); a value of another type throws ClassCastException.
     */
    public final Provider daoFactoryProvider;

    public ApplicationModule_ProvLineDataWriterFactory(ApplicationModule module, Provider daoFactoryProvider) {
        this.module = module;
        this.daoFactoryProvider = daoFactoryProvider;
    }

    public static ApplicationModule_ProvLineDataWriterFactory create(ApplicationModule module, Provider daoFactoryProvider) {

        return new ApplicationModule_ProvLineDataWriterFactory(module, daoFactoryProvider);
    }

    /**
     * Static path for callers already holding a DaoFactory. The result passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static LineDataWriter provideLineDataWriter(ApplicationModule instance, DaoFactory daoFactory) {
        return (LineDataWriter) Preconditions.checkNotNullFromProvides(instance.provideLineDataWriter(daoFactory));
    }

    @Override
    public LineDataWriter get() {
        // A DaoFactory is requested on each call, before the module builds the writer.
        return provideLineDataWriter(module, (DaoFactory) daoFactoryProvider.get());
    }
}
