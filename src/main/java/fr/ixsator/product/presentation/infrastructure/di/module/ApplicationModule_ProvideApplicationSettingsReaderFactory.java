/*
 * Builds an ApplicationSettingsReader on demand. get() takes a DaoFactory from the stored
 * provider, passes it to the module's provideApplicationSettingsReader and refuses a null result.
 * create() and the constructor only store the module and provider, so nothing is built until get()
 * runs.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.ApplicationSettingsReader;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationSettingsReaderFactory implements Provider {
  public final ApplicationModule module;

  public final Provider daoFactoryProvider;

  public ApplicationModule_ProvideApplicationSettingsReaderFactory(ApplicationModule module,
          Provider daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  public static ApplicationModule_ProvideApplicationSettingsReaderFactory create(
          ApplicationModule module, Provider daoFactoryProvider) {
    return new ApplicationModule_ProvideApplicationSettingsReaderFactory(module, daoFactoryProvider);
  }

  public static ApplicationSettingsReader provideApplicationSettingsReader(ApplicationModule module,
          DaoFactory daoFactory) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException when the module returns
    // null, so callers never receive a null reader.
    return (ApplicationSettingsReader) Preconditions.checkNotNullFromProvides(module.provideApplicationSettingsReader(daoFactory));
  }

  @Override
  public ApplicationSettingsReader get() {
    // The raw Provider returns Object, so this cast throws ClassCastException if the bound
    // provider yields something other than a DaoFactory. The provider is asked again on every
    // call.
    return provideApplicationSettingsReader(module, (DaoFactory) daoFactoryProvider.get());
  }
}
