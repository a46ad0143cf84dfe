/*
 * Builds an ApplicationSettingsWriter on demand. get() takes a DaoFactory from the stored
 * provider, passes it to the module's provideApplicationSettingsWriter and refuses a null result.
 * Construction only stores references, so the writer is built lazily and again on each get().
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.ApplicationSettingsWriter;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationSettingsWriterFactory implements Provider {
  public final ApplicationModule module;

  public final Provider daoFactoryProvider;

  public ApplicationModule_ProvideApplicationSettingsWriterFactory(ApplicationModule module,
          Provider daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  public static ApplicationModule_ProvideApplicationSettingsWriterFactory create(
          ApplicationModule module, Provider daoFactoryProvider) {
    return new ApplicationModule_ProvideApplicationSettingsWriterFactory(module, daoFactoryProvider);
  }

  public static ApplicationSettingsWriter provideApplicationSettingsWriter(ApplicationModule module,
          DaoFactory daoFactory) {
    // A null writer returned by the module is turned into a NullPointerException by
    // checkNotNullFromProvides instead of reaching the caller.
    return (ApplicationSettingsWriter) Preconditions.checkNotNullFromProvides(module.provideApplicationSettingsWriter(daoFactory));
  }

  @Override
  public ApplicationSettingsWriter get() {
    // The cast relies on the bound provider yielding a DaoFactory; any other type fails here with
    // ClassCastException.
    return provideApplicationSettingsWriter(module, (DaoFactory) daoFactoryProvider.get());
  }
}
