/*
 * Works like the reader factory beside it, but for writing. get() obtains a DaoFactory from its
 * provider and gives it to the module's providePlannedTripDataWriter, then returns the writer
 * after a non-null check.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.PlannedTripDataWriter;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePlannedTripDataWriterFactory implements Provider<PlannedTripDataWriter> {
  public final ApplicationModule module;

  /**
   * Resolved at each get() call, not at construction, so building this factory does not need a
   * DaoFactory to exist yet.
   */
  public final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvidePlannedTripDataWriterFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public PlannedTripDataWriter get() {
    return proxyProvidePlannedTripDataWriter(module, daoFactoryProvider.get());
  }

  public static ApplicationModule_ProvidePlannedTripDataWriterFactory create(
      ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvidePlannedTripDataWriterFactory(module, daoFactoryProvider);
  }

  public static PlannedTripDataWriter proxyProvidePlannedTripDataWriter(ApplicationModule instance,
      DaoFactory daoFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePlannedTripDataWriter(daoFactory));
  }
}
