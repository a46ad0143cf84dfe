/*
 * Supplies a LineDataReader that ApplicationModule builds from a DaoFactory. get() fetches the
 * DaoFactory from its raw Provider, casts it and passes it with the module to the static
 * provideLineDataReader. Preconditions.checkNotNullFromProvides rejects a null reader with a
 * NullPointerException, and nothing is cached between calls.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.LineDataReader;

import javax.inject.Provider;

public final class ApplicationModule_ProvLineDataReaderFactory implements Provider {
    public final ApplicationModule module;

    /**
     * Raw Provider; get() casts its result to DaoFactory, so a wrong type fails there.
     */
    public final Provider daoFactoryProvider;

    public ApplicationModule_ProvLineDataReaderFactory(ApplicationModule module, Provider daoFactoryProvider) {
        this.module = module;
        this.daoFactoryProvider = daoFactoryProvider;
    }

    public static ApplicationModule_ProvLineDataReaderFactory create(ApplicationModule module, Provider daoFactoryProvider) {
        return new ApplicationModule_ProvLineDataReaderFactory(module, daoFactoryProvider);
    }

    /**
     * Static path for callers already holding a DaoFactory. The module's reader passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static LineDataReader provideLineDataReader(ApplicationModule instance, DaoFactory daoFactory) {
        return (LineDataReader) Preconditions.checkNotNullFromProvides(instance.provideLineDataReader(daoFactory));
    }

    @Override
    public LineDataReader get() {

        // Repeats the DaoFactory lookup and the module call on every invocation.
        return provideLineDataReader(module, (DaoFactory) daoFactoryProvider.get());
    }
}
