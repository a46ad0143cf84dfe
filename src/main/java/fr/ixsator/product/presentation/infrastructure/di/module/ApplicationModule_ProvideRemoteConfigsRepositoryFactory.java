/*
 * Supplies a RemoteConfigsRepository by giving a DataAccessor and an ApplicationSettingsTranslator
 * to the module's provideRemoteConfigsRepository. get() resolves the accessor, then the
 * translator, then calls the static proxy method, which throws NullPointerException on a null
 * repository.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.accessor.DataAccessor;
import fr.ixsator.product.data.translator.ApplicationSettingsTranslator;
import fr.ixsator.product.domain.repository.RemoteConfigsRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRemoteConfigsRepositoryFactory implements Provider<RemoteConfigsRepository> {
  public final ApplicationModule module;

  /**
   * Other factories here, such as the private vehicle repository factory, also take a DataAccessor
   * provider. Whether they all receive the same accessor depends on the providers passed in.
   */
  public final Provider<DataAccessor> dataAccessorProvider;

  public final Provider<ApplicationSettingsTranslator> applicationSettingsTranslatorProvider;

  public ApplicationModule_ProvideRemoteConfigsRepositoryFactory(ApplicationModule module,
      Provider<DataAccessor> dataAccessorProvider,
      Provider<ApplicationSettingsTranslator> applicationSettingsTranslatorProvider) {
    this.module = module;
    this.dataAccessorProvider = dataAccessorProvider;
    this.applicationSettingsTranslatorProvider = applicationSettingsTranslatorProvider;
  }

  @Override
  public RemoteConfigsRepository get() {
    return proxyProvideRemoteConfigsRepository(module, dataAccessorProvider.get(), applicationSettingsTranslatorProvider.get());
  }

  public static ApplicationModule_ProvideRemoteConfigsRepositoryFactory create(
      ApplicationModule module, Provider<DataAccessor> dataAccessorProvider,
      Provider<ApplicationSettingsTranslator> applicationSettingsTranslatorProvider) {
    return new ApplicationModule_ProvideRemoteConfigsRepositoryFactory(module, dataAccessorProvider, applicationSettingsTranslatorProvider);
  }

  public static RemoteConfigsRepository proxyProvideRemoteConfigsRepository(
      ApplicationModule instance, DataAccessor dataAccessor,
      ApplicationSettingsTranslator applicationSettingsTranslator) {
    // Callers that already hold both dependencies can use this method directly and still get the
    // non-null guarantee.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigsRepository(dataAccessor, applicationSettingsTranslator));
  }
}
