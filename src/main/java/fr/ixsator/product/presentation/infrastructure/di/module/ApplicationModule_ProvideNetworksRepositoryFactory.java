/*
 * Supplies a NetworksRepository that ApplicationModule builds from a DataAccessor, a
 * NetworkTranslator and a DaoFactory. get fetches each input from its provider, in that order, and
 * hands them to the static provideNetworksRepository. That method passes back the module's result,
 * or throws NullPointerException when it is null. No instance is kept between calls.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.DataAccessor;
import fr.ixsator.product.data.translator.NetworkTranslator;
import fr.ixsator.product.domain.repository.NetworksRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNetworksRepositoryFactory implements Provider<NetworksRepository> {
  public final ApplicationModule module;

  public final Provider<DataAccessor> dataAccessorProvider;

  public final Provider<NetworkTranslator> networkTranslatorProvider;

  /**
   * The DaoFactory comes last, after the translator, in the constructor and in the module call
   * alike; keep these orders aligned when editing.
   */
  public final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideNetworksRepositoryFactory(ApplicationModule module,
      Provider<DataAccessor> dataAccessorProvider,
      Provider<NetworkTranslator> networkTranslatorProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.dataAccessorProvider = dataAccessorProvider;
    this.networkTranslatorProvider = networkTranslatorProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  public static ApplicationModule_ProvideNetworksRepositoryFactory create(ApplicationModule module,
      Provider<DataAccessor> dataAccessorProvider,
      Provider<NetworkTranslator> networkTranslatorProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideNetworksRepositoryFactory(module, dataAccessorProvider, networkTranslatorProvider, daoFactoryProvider);
  }

  public static NetworksRepository provideNetworksRepository(ApplicationModule instance,
      DataAccessor dataAccessor, NetworkTranslator networkTranslator, DaoFactory daoFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworksRepository(dataAccessor, networkTranslator, daoFactory));
  }

  @Override
  public NetworksRepository get() {
    // A failure in any provider stops the call before the module method runs.
    return provideNetworksRepository(module, dataAccessorProvider.get(), networkTranslatorProvider.get(), daoFactoryProvider.get());
  }
}
