/*
 * Supplies a MessagingIdDataWriter by handing the DaoFactory from its provider to
 * ApplicationModule.provideMessagingIdDataWriter each time get runs; no writer is kept in this
 * class.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.MessagingIdDataWriter;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMessagingIdDataWriterFactory implements Provider<MessagingIdDataWriter> {
  public final ApplicationModule module;

  public final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideMessagingIdDataWriterFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  public static ApplicationModule_ProvideMessagingIdDataWriterFactory create(
      ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideMessagingIdDataWriterFactory(module, daoFactoryProvider);
  }

  public static MessagingIdDataWriter provideMessagingIdDataWriter(ApplicationModule instance,
      DaoFactory daoFactory) {
    // Throws NullPointerException when the module returns null, so callers never receive a null
    // writer.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagingIdDataWriter(daoFactory));
  }

  @Override
  public MessagingIdDataWriter get() {
    // The DaoFactory provider is consulted on every call, so whether writers share a DaoFactory
    // depends on how that provider is scoped.
    return provideMessagingIdDataWriter(module, daoFactoryProvider.get());
  }
}
