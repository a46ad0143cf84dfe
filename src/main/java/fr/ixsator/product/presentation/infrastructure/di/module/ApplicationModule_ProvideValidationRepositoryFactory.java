/*
 * Produces the TicketingRepository binding by passing a DataAccessor, a TicketingTranslator, a
 * DaoFactory, a QrCodeDataController, an AccountMobilityInfoRepository and a DateTimeManager, each
 * from its own provider, to ApplicationModule.provideTicketingRepository. The static method is
 * named provideValidationRepository, yet it returns TicketingRepository and calls the ticketing
 * module method. Construction only stores the six providers; every get resolves them again and
 * calls the module, so no repository is held here.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.DataAccessor;
import fr.ixsator.product.data.infrastructure.ticketing.QrCodeDataController;
import fr.ixsator.product.data.translator.cm.TicketingTranslator;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository;
import fr.ixsator.product.domain.repository.TicketingRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideValidationRepositoryFactory implements Provider {
  public final ApplicationModule module;

  public final Provider dataAccessorProvider;

  public final Provider ticketingTranslatorProvider;

  public final Provider daoFactoryProvider;

  public final Provider qrCodeDataControllerProvider;

  /**
   * Supplies another repository that the ticketing repository is built from, so that binding must
   * resolve before this factory's get can succeed.
   */
  public final Provider accountMobilityInfoRepositoryProvider;

  public final Provider dateTimeManagerProvider;

  public ApplicationModule_ProvideValidationRepositoryFactory(ApplicationModule module,
      Provider dataAccessorProvider, Provider ticketingTranslatorProvider,
      Provider daoFactoryProvider, Provider qrCodeDataControllerProvider,
      Provider accountMobilityInfoRepositoryProvider, Provider dateTimeManagerProvider) {
    this.module = module;
    this.dataAccessorProvider = dataAccessorProvider;
    this.ticketingTranslatorProvider = ticketingTranslatorProvider;
    this.daoFactoryProvider = daoFactoryProvider;
    this.qrCodeDataControllerProvider = qrCodeDataControllerProvider;
    this.accountMobilityInfoRepositoryProvider = accountMobilityInfoRepositoryProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  public static ApplicationModule_ProvideValidationRepositoryFactory create(ApplicationModule module,
      Provider dataAccessorProvider, Provider ticketingTranslatorProvider,
      Provider daoFactoryProvider, Provider qrCodeDataControllerProvider,
      Provider accountMobilityInfoRepositoryProvider, Provider dateTimeManagerProvider) {
    return new ApplicationModule_ProvideValidationRepositoryFactory(module, dataAccessorProvider, ticketingTranslatorProvider, daoFactoryProvider, qrCodeDataControllerProvider, accountMobilityInfoRepositoryProvider, dateTimeManagerProvider);
  }

  /**
   * Accepts resolved dependencies directly, letting callers build the repository without any
   * providers; the parameter order follows provideTicketingRepository.
   */
  public static TicketingRepository provideValidationRepository(ApplicationModule instance,
      DataAccessor dataAccessor, TicketingTranslator ticketingTranslator, DaoFactory daoFactory,
      QrCodeDataController qrCodeDataController,
      AccountMobilityInfoRepository accountMobilityInfoRepository, DateTimeManager dateTimeManager) {
    // A null repository from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketingRepository(dataAccessor, ticketingTranslator, daoFactory, qrCodeDataController, accountMobilityInfoRepository, dateTimeManager));
  }

  @Override
  public TicketingRepository get() {
    // All six providers are queried left to right before the module runs, so a failure in any one,
    // such as a ClassCastException from a mismatched binding, stops the repository from being
    // built.
    return provideValidationRepository(module, (DataAccessor) dataAccessorProvider.get(), (TicketingTranslator) ticketingTranslatorProvider.get(), (DaoFactory) daoFactoryProvider.get(), (QrCodeDataController) qrCodeDataControllerProvider.get(), (AccountMobilityInfoRepository) accountMobilityInfoRepositoryProvider.get(), (DateTimeManager) dateTimeManagerProvider.get());
  }
}
