/*
 * Supplies a PlannedTripDataReader by handing a DaoFactory to the module's
 * providePlannedTripDataReader. The DaoFactory is resolved on every get() call and the reader is
 * not cached here, so any reuse has to come from the DaoFactory provider or the module method.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.PlannedTripDataReader;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePlannedTripDataReaderFactory implements Provider<PlannedTripDataReader> {
  public final ApplicationModule module;

  public final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvidePlannedTripDataReaderFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public PlannedTripDataReader get() {
    return proxyProvidePlannedTripDataReader(module, daoFactoryProvider.get());
  }

  public static ApplicationModule_ProvidePlannedTripDataReaderFactory create(
      ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvidePlannedTripDataReaderFactory(module, daoFactoryProvider);
  }

  public static PlannedTripDataReader proxyProvidePlannedTripDataReader(ApplicationModule instance,
      DaoFactory daoFactory) {
    // A null reader from the module is rejected with NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.providePlannedTripDataReader(daoFactory));
  }
}
