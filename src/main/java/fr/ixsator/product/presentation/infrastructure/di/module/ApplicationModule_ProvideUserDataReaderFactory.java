/*
 * Supplies a UserDataReader by asking ApplicationModule.provideUserDataReader to build one from
 * the DaoFactory that daoFactoryProvider returns. get runs that chain on every call and keeps no
 * instance, while the static provideUserDataReader accepts a DaoFactory already in hand.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.UserDataReader;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserDataReaderFactory implements Provider {
  public final ApplicationModule module;

  public final Provider daoFactoryProvider;

  public ApplicationModule_ProvideUserDataReaderFactory(ApplicationModule module,
      Provider daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  public static ApplicationModule_ProvideUserDataReaderFactory create(ApplicationModule module,
      Provider daoFactoryProvider) {
    return new ApplicationModule_ProvideUserDataReaderFactory(module, daoFactoryProvider);
  }

  public static UserDataReader provideUserDataReader(ApplicationModule instance,
      DaoFactory daoFactory) {
    // A null from the module method becomes a NullPointerException here rather than a null reader.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataReader(daoFactory));
  }

  @Override
  public UserDataReader get() {
    return provideUserDataReader(module, (DaoFactory) daoFactoryProvider.get());
  }
}
