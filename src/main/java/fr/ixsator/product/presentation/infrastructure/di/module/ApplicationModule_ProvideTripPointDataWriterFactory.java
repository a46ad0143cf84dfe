/*
 * Creates a TripPointDataWriter from a DaoFactory through the module's provideTripPointDataWriter.
 * The static proxy does the work, and get() only supplies it with a freshly resolved DaoFactory.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.TripPointDataWriter;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTripPointDataWriterFactory implements Provider {
  public final ApplicationModule module;

  public final Provider daoFactoryProvider;

  public ApplicationModule_ProvideTripPointDataWriterFactory(ApplicationModule module, Provider daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  public static ApplicationModule_ProvideTripPointDataWriterFactory create(ApplicationModule module, Provider daoFactoryProvider) {
    return new ApplicationModule_ProvideTripPointDataWriterFactory(module, daoFactoryProvider);
  }

  public static TripPointDataWriter proxyProvideTripPointDataWriter(ApplicationModule instance, DaoFactory daoFactory) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here, so
    // a writer is always present on return.
    return (TripPointDataWriter) Preconditions.checkNotNullFromProvides(instance.provideTripPointDataWriter(daoFactory));
  }

  @Override
  public TripPointDataWriter get() {
    // The DaoFactory is asked again on every call and no writer is kept. Any sharing of one writer
    // is up to the module or that provider.
    return proxyProvideTripPointDataWriter(module, (DaoFactory) daoFactoryProvider.get());
  }
}
