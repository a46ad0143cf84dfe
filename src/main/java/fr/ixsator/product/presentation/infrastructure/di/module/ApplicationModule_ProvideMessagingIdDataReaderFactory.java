/*
 * Supplies a MessagingIdDataReader by passing the DaoFactory from its provider to
 * ApplicationModule.provideMessagingIdDataReader on each get, with no caching between calls.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.MessagingIdDataReader;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMessagingIdDataReaderFactory implements Provider<MessagingIdDataReader> {
  public final ApplicationModule module;

  public final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideMessagingIdDataReaderFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  public static ApplicationModule_ProvideMessagingIdDataReaderFactory create(
      ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideMessagingIdDataReaderFactory(module, daoFactoryProvider);
  }

  public static MessagingIdDataReader provideMessagingIdDataReader(ApplicationModule instance,
      DaoFactory daoFactory) {
    // A null reader from the module raises NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagingIdDataReader(daoFactory));
  }

  @Override
  public MessagingIdDataReader get() {
    // A new DaoFactory lookup happens on every get, so the scoping of the DaoFactory provider
    // decides whether readers share one DaoFactory.
    return provideMessagingIdDataReader(module, daoFactoryProvider.get());
  }
}
