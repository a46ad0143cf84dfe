/*
 * Supplies a TrainTicketRepository on demand by pulling a DataAccessor, DaoFactory, TerTranslator
 * and DateTimeManager from their providers and handing them to the module's
 * provideTrainTicketsRepository. The constructor or create stores the module and the four
 * providers. get() then resolves them in that order and delegates to the static proxy, which
 * rejects a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.DataAccessor;
import fr.ixsator.product.data.translator.TerTranslator;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.repository.TrainTicketRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTrainTicketRepositoryFactory implements Provider {
  public final ApplicationModule module;

  public final Provider dataAccessorProvider;

  public final Provider daoFactoryProvider;

  public final Provider terTranslatorProvider;

  public final Provider dateTimeManagerProvider;

  public ApplicationModule_ProvideTrainTicketRepositoryFactory(ApplicationModule module,
      Provider dataAccessorProvider, Provider daoFactoryProvider,
      Provider terTranslatorProvider, Provider dateTimeManagerProvider) {
    this.module = module;
    this.dataAccessorProvider = dataAccessorProvider;
    this.daoFactoryProvider = daoFactoryProvider;
    this.terTranslatorProvider = terTranslatorProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  public static ApplicationModule_ProvideTrainTicketRepositoryFactory create(ApplicationModule module,
      Provider dataAccessorProvider, Provider daoFactoryProvider,
      Provider terTranslatorProvider, Provider dateTimeManagerProvider) {
    return new ApplicationModule_ProvideTrainTicketRepositoryFactory(module, dataAccessorProvider, daoFactoryProvider, terTranslatorProvider, dateTimeManagerProvider);
  }

  /**
   * Entry point for callers that already hold all four dependencies. They go to
   * provideTrainTicketsRepository in this same order.
   */
  public static TrainTicketRepository proxyProvideTrainTicketRepository(ApplicationModule instance,
      DataAccessor dataAccessor, DaoFactory daoFactory, TerTranslator terTranslator, DateTimeManager dateTimeManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands out null. The cast to TrainTicketRepository only narrows the checked
    // reference.
    return (TrainTicketRepository) Preconditions.checkNotNullFromProvides(
        instance.provideTrainTicketsRepository(dataAccessor, daoFactory, terTranslator, dateTimeManager));
  }

  @Override
  public TrainTicketRepository get() {
    // Each call queries all four providers afresh, left to right, and caches nothing here. Whether
    // callers share one repository depends on those providers and on the module method.
    return proxyProvideTrainTicketRepository(module, (DataAccessor) dataAccessorProvider.get(), (DaoFactory) daoFactoryProvider.get(), (TerTranslator) terTranslatorProvider.get(), (DateTimeManager) dateTimeManagerProvider.get());
  }
}
