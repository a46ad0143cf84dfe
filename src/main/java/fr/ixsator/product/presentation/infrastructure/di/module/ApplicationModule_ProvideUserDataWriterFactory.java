/*
 * Supplies a UserDataWriter: get fetches a DaoFactory from daoFactoryProvider and passes it to
 * ApplicationModule.provideUserDataWriter, repeating both steps on each call since no result is
 * stored. create only wraps the module and provider; nothing is resolved until get runs.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.UserDataWriter;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserDataWriterFactory implements Provider {
  public final ApplicationModule module;

  public final Provider daoFactoryProvider;

  public ApplicationModule_ProvideUserDataWriterFactory(ApplicationModule module,
      Provider daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  public static ApplicationModule_ProvideUserDataWriterFactory create(ApplicationModule module,
      Provider daoFactoryProvider) {
    return new ApplicationModule_ProvideUserDataWriterFactory(module, daoFactoryProvider);
  }

  public static UserDataWriter provideUserDataWriter(ApplicationModule instance,
      DaoFactory daoFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataWriter(daoFactory));
  }

  @Override
  public UserDataWriter get() {
    // The raw-typed provider result is cast to DaoFactory, so a binding of another type fails here
    // with ClassCastException.
    return provideUserDataWriter(module, (DaoFactory) daoFactoryProvider.get());
  }
}
