/*
 * Supplies a WatchdogDataReader by passing the DaoFactory from daoFactoryProvider to
 * ApplicationModule.provideWatchdogDataReader. get repeats the lookup and the module call each
 * time and stores no reader; the static method serves callers that already hold a DaoFactory.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.WatchdogDataReader;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWatchdogDataReaderFactory implements Provider {
  public final ApplicationModule module;

  public final Provider daoFactoryProvider;

  public ApplicationModule_ProvideWatchdogDataReaderFactory(ApplicationModule module,
      Provider daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  public static ApplicationModule_ProvideWatchdogDataReaderFactory create(ApplicationModule module,
      Provider daoFactoryProvider) {
    return new ApplicationModule_ProvideWatchdogDataReaderFactory(module, daoFactoryProvider);
  }

  public static WatchdogDataReader provideWatchdogDataReader(ApplicationModule instance,
      DaoFactory daoFactory) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchdogDataReader(daoFactory));
  }

  @Override
  public WatchdogDataReader get() {
    // The cast is needed because daoFactoryProvider is a raw Provider.
    return provideWatchdogDataReader(module, (DaoFactory) daoFactoryProvider.get());
  }
}
