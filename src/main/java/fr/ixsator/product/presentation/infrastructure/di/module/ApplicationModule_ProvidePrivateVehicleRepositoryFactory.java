/*
 * Supplies a PrivateVehicleRepository built from three collaborators, passed in this order to the
 * module's providePrivateVehicleRepository: a DataAccessor, a PrivateVehicleTranslator and a
 * DaoFactory. get() resolves all three providers on every call and routes through the static proxy
 * method, which returns the repository only if it is non-null. Callers that already hold the
 * collaborators can call the proxy method directly and bypass the providers.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.DataAccessor;
import fr.ixsator.product.data.translator.PrivateVehicleTranslator;
import fr.ixsator.product.domain.repository.PrivateVehicleRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePrivateVehicleRepositoryFactory implements Provider<PrivateVehicleRepository> {
  public final ApplicationModule module;

  public final Provider<DataAccessor> dataAccessorProvider;

  public final Provider<PrivateVehicleTranslator> privateVehicleTranslatorProvider;

  public final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvidePrivateVehicleRepositoryFactory(ApplicationModule module,
      Provider<DataAccessor> dataAccessorProvider,
      Provider<PrivateVehicleTranslator> privateVehicleTranslatorProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.dataAccessorProvider = dataAccessorProvider;
    this.privateVehicleTranslatorProvider = privateVehicleTranslatorProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public PrivateVehicleRepository get() {
    // Arguments are evaluated left to right, so the data accessor is resolved first and the
    // DaoFactory last. A failure in an earlier provider stops the later ones from being asked.
    return proxyProvidePrivateVehicleRepository(module, dataAccessorProvider.get(), privateVehicleTranslatorProvider.get(), daoFactoryProvider.get());
  }

  public static ApplicationModule_ProvidePrivateVehicleRepositoryFactory create(
      ApplicationModule module, Provider<DataAccessor> dataAccessorProvider,
      Provider<PrivateVehicleTranslator> privateVehicleTranslatorProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvidePrivateVehicleRepositoryFactory(module, dataAccessorProvider, privateVehicleTranslatorProvider, daoFactoryProvider);
  }

  public static PrivateVehicleRepository proxyProvidePrivateVehicleRepository(
      ApplicationModule instance, DataAccessor dataAccessor,
      PrivateVehicleTranslator privateVehicleTranslator, DaoFactory daoFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providePrivateVehicleRepository(dataAccessor, privateVehicleTranslator, daoFactory));
  }
}
