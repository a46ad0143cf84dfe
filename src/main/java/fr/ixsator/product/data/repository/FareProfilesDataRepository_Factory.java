/*
 * Builds FareProfilesDataRepository instances the same way as the disruption factory, but from two
 * providers. get fetches a DataAccessor and a DaoFactory on every call and constructs a new
 * repository from them.
 */
package fr.ixsator.product.data.repository;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.DataAccessor;

import javax.inject.Provider;

public final class FareProfilesDataRepository_Factory implements Provider<FareProfilesDataRepository> {
  public final Provider<DataAccessor> accessorProvider;

  public final Provider<DaoFactory> factoryProvider;

  public FareProfilesDataRepository_Factory(Provider<DataAccessor> accessorProvider,
      Provider<DaoFactory> factoryProvider) {
    this.accessorProvider = accessorProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FareProfilesDataRepository get() {
    // The accessor comes before the factory, matching the constructor's parameter order.
    return newFareProfilesDataRepository(accessorProvider.get(), factoryProvider.get());
  }

  public static FareProfilesDataRepository_Factory create(Provider<DataAccessor> accessorProvider,
      Provider<DaoFactory> factoryProvider) {
    return new FareProfilesDataRepository_Factory(accessorProvider, factoryProvider);
  }

  /**
   * Constructs the repository directly, skipping the providers, for callers that already hold both
   * dependencies.
   */
  public static FareProfilesDataRepository newFareProfilesDataRepository(DataAccessor accessor,
      DaoFactory factory) {
    return new FareProfilesDataRepository(accessor, factory);
  }
}
