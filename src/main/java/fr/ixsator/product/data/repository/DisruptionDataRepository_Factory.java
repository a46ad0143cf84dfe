/*
 * Builds DisruptionDataRepository instances from three providers. create wraps the providers in a
 * factory. get pulls one value from each provider and passes them to newDisruptionDataRepository,
 * which calls the constructor directly.
 */
package fr.ixsator.product.data.repository;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.DataAccessor;
import fr.ixsator.product.data.translator.DisruptionTranslator;

import javax.inject.Provider;

public final class DisruptionDataRepository_Factory implements Provider<DisruptionDataRepository> {
  public final Provider<DataAccessor> accessorProvider;

  public final Provider<DisruptionTranslator> translatorProvider;

  public final Provider<DaoFactory> factoryProvider;

  public DisruptionDataRepository_Factory(Provider<DataAccessor> accessorProvider,
      Provider<DisruptionTranslator> translatorProvider, Provider<DaoFactory> factoryProvider) {
    this.accessorProvider = accessorProvider;
    this.translatorProvider = translatorProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DisruptionDataRepository get() {
    // Every call asks each provider again. Whether two repositories share an accessor, translator
    // or DaoFactory therefore depends on what those providers return. The argument order must
    // match the constructor.
    return newDisruptionDataRepository(accessorProvider.get(), translatorProvider.get(), factoryProvider.get());
  }

  public static DisruptionDataRepository_Factory create(Provider<DataAccessor> accessorProvider,
      Provider<DisruptionTranslator> translatorProvider, Provider<DaoFactory> factoryProvider) {
    return new DisruptionDataRepository_Factory(accessorProvider, translatorProvider, factoryProvider);
  }

  /**
   * Lets a repository be built without providers when the three dependencies are already at hand.
   */
  public static DisruptionDataRepository newDisruptionDataRepository(DataAccessor accessor,
      DisruptionTranslator translator, DaoFactory factory) {
    return new DisruptionDataRepository(accessor, translator, factory);
  }
}
