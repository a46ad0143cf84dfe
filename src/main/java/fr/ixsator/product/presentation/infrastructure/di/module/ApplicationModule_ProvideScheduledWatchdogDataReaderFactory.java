/*
 * Supplies a ScheduledWatchdogDataReader that ApplicationModule builds from a DaoFactory, which it
 * gets through an injected provider. get fetches the DaoFactory at call time and delegates to the
 * static provideScheduledWatchdogDataReader, which rejects a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.ScheduledWatchdogDataReader;

import javax.inject.Provider;

public final class ApplicationModule_ProvideScheduledWatchdogDataReaderFactory implements Provider {
  public final ApplicationModule module;

  public final Provider daoFactoryProvider;

  public ApplicationModule_ProvideScheduledWatchdogDataReaderFactory(ApplicationModule module,
      Provider daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public ScheduledWatchdogDataReader get() {
    // Nothing is cached here: every get asks daoFactoryProvider again and calls the module method
    // again.
    return provideScheduledWatchdogDataReader(module, (DaoFactory) daoFactoryProvider.get());
  }

  public static ApplicationModule_ProvideScheduledWatchdogDataReaderFactory create(
      ApplicationModule module, Provider daoFactoryProvider) {
    return new ApplicationModule_ProvideScheduledWatchdogDataReaderFactory(module, daoFactoryProvider);
  }

  public static ScheduledWatchdogDataReader provideScheduledWatchdogDataReader(
      ApplicationModule instance, DaoFactory daoFactory) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduledWatchdogDataReader(daoFactory));
  }
}
