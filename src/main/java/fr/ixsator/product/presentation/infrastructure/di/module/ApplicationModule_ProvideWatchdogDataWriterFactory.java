/*
 * Supplies a WatchdogDataWriter to the dependency graph. Each get() asks the DaoFactory provider
 * for a current value and passes it, with the module, to
 * ApplicationModule.provideWatchdogDataWriter. The static method lets a caller that already holds
 * a DaoFactory skip the Provider wrapper but keep the same null check.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.WatchdogDataWriter;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWatchdogDataWriterFactory
        implements Provider<WatchdogDataWriter> {
    public final ApplicationModule module;

    public final Provider<DaoFactory> daoFactoryProvider;

    public ApplicationModule_ProvideWatchdogDataWriterFactory(
            ApplicationModule module,
            Provider<DaoFactory> daoFactoryProvider
    ) {
        this.module = module;
        this.daoFactoryProvider = daoFactoryProvider;
    }

    @Override
    public WatchdogDataWriter get() {
        // The DaoFactory is resolved at each get(), not when the factory is built, so whether it
        // is shared across calls depends only on daoFactoryProvider.
        return provideWatchdogDataWriter(module, daoFactoryProvider.get());
    }

    public static ApplicationModule_ProvideWatchdogDataWriterFactory create(
            ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
        return new ApplicationModule_ProvideWatchdogDataWriterFactory(module, daoFactoryProvider);
    }

    /**
     * Throws NullPointerException if the module method returns null, so null never reaches an
     * injection site.
     */
    public static WatchdogDataWriter provideWatchdogDataWriter(ApplicationModule instance, DaoFactory daoFactory) {
        return
                Preconditions.checkNotNullFromProvides(
                        instance.provideWatchdogDataWriter(daoFactory)
                );
    }
}
