/*
 * Creates a TripPointDataReader from a DaoFactory by calling the module's
 * provideTripPointDataReader. get() resolves the DaoFactory from its provider on each call and
 * delegates to the static proxy.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.TripPointDataReader;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTripPointDataReaderFactory implements Provider {
  public final ApplicationModule module;

  public final Provider daoFactoryProvider;

  public ApplicationModule_ProvideTripPointDataReaderFactory(ApplicationModule module, Provider daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  public static ApplicationModule_ProvideTripPointDataReaderFactory create(ApplicationModule module, Provider daoFactoryProvider) {
    return new ApplicationModule_ProvideTripPointDataReaderFactory(module, daoFactoryProvider);
  }

  public static TripPointDataReader proxyProvideTripPointDataReader(ApplicationModule instance, DaoFactory daoFactory) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers of get() never see null.
    return (TripPointDataReader) Preconditions.checkNotNullFromProvides(instance.provideTripPointDataReader(daoFactory));
  }

  @Override
  public TripPointDataReader get() {
    // Nothing is cached, so two calls may return distinct readers unless the module or the
    // DaoFactory provider shares one.
    return proxyProvideTripPointDataReader(module, (DaoFactory) daoFactoryProvider.get());
  }
}
