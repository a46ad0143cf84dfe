/*
 * Builds the AccountMobilityServiceRepository binding from a DataAccessor, an
 * AccountMobilityServiceTranslator and a DaoFactory, passing them to
 * ApplicationModule.provideAccountMobilityServiceRepository. The three inputs are resolved from
 * providers each time get runs, in the order accessor, translator, DAO factory, and the static
 * helper rejects a null repository.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.DataAccessor;
import fr.ixsator.product.data.translator.cm.AccountMobilityServiceTranslator;
import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideServiceRepositoryFactory implements Provider {
  public final ApplicationModule module;

  /**
   * The constructor stores these three providers without checking them, so a null provider shows
   * up only as a NullPointerException on the first get.
   */
  public final Provider dataAccessorProvider;

  public final Provider translatorProvider;

  public final Provider daoFactoryProvider;

  public ApplicationModule_ProvideServiceRepositoryFactory(ApplicationModule module,
      Provider dataAccessorProvider, Provider translatorProvider,
      Provider daoFactoryProvider) {
    this.module = module;
    this.dataAccessorProvider = dataAccessorProvider;
    this.translatorProvider = translatorProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public AccountMobilityServiceRepository get() {
    // The casts fix the meaning of each provider: the first must yield a DataAccessor, the second
    // a translator, the third a DaoFactory.
    return provideServiceRepository(module, (DataAccessor) dataAccessorProvider.get(), (AccountMobilityServiceTranslator) translatorProvider.get(), (DaoFactory) daoFactoryProvider.get());
  }

  public static ApplicationModule_ProvideServiceRepositoryFactory create(ApplicationModule module,
      Provider dataAccessorProvider, Provider translatorProvider,
      Provider daoFactoryProvider) {
    return new ApplicationModule_ProvideServiceRepositoryFactory(module, dataAccessorProvider, translatorProvider, daoFactoryProvider);
  }

  public static AccountMobilityServiceRepository provideServiceRepository(ApplicationModule instance,
      DataAccessor dataAccessor, AccountMobilityServiceTranslator accountMobilityServiceTranslator,
      DaoFactory daoFactory) {
    // Static path for callers holding the three inputs; a null result from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountMobilityServiceRepository(dataAccessor, accountMobilityServiceTranslator, daoFactory));
  }
}
