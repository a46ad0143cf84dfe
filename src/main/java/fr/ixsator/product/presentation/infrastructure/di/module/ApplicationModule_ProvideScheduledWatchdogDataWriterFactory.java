/*
 * Supplies the ScheduledWatchdogDataWriter binding by handing a DaoFactory from daoFactoryProvider
 * to ApplicationModule.provideScheduledWatchdogDataWriter. Callers either build the factory and
 * call get, which resolves the DaoFactory on demand, or call the static method with a DaoFactory
 * they already hold.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.ScheduledWatchdogDataWriter;

import javax.inject.Provider;

public final class ApplicationModule_ProvideScheduledWatchdogDataWriterFactory implements Provider {
  public final ApplicationModule module;

  public final Provider daoFactoryProvider;

  public ApplicationModule_ProvideScheduledWatchdogDataWriterFactory(ApplicationModule module,
      Provider daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public ScheduledWatchdogDataWriter get() {
    // Each invocation repeats the lookup and the module call, so this class keeps no single
    // writer.
    return provideScheduledWatchdogDataWriter(module, (DaoFactory) daoFactoryProvider.get());
  }

  public static ApplicationModule_ProvideScheduledWatchdogDataWriterFactory create(
      ApplicationModule module, Provider daoFactoryProvider) {
    return new ApplicationModule_ProvideScheduledWatchdogDataWriterFactory(module, daoFactoryProvider);
  }

  public static ScheduledWatchdogDataWriter provideScheduledWatchdogDataWriter(
      ApplicationModule instance, DaoFactory daoFactory) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduledWatchdogDataWriter(daoFactory));
  }
}
