/*
 * Supplies a PaymentMethodRepository that ApplicationModule builds from a DataAccessor, a
 * PaymentMethodTranslator and a DaoFactory. The constructor stores the module and three providers.
 * get draws the inputs in that order and forwards them to the static
 * providePaymentMethodRepository, which returns the module's result unchanged or throws
 * NullPointerException if it is null. No result is cached, so each get call repeats the lookups
 * and the module call.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.DataAccessor;
import fr.ixsator.product.data.translator.cm.PaymentMethodTranslator;
import fr.ixsator.product.domain.repository.PaymentMethodRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePaymentMethodRepositoryFactory implements Provider<PaymentMethodRepository> {
  public final ApplicationModule module;

  public final Provider<DataAccessor> dataAccessorProvider;

  public final Provider<PaymentMethodTranslator> paymentMethodTranslatorProvider;

  /**
   * The DaoFactory is the third input, after the translator, in the constructor, the static method
   * and the module call alike; changing one order without the others would mismatch arguments.
   */
  public final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvidePaymentMethodRepositoryFactory(ApplicationModule module,
      Provider<DataAccessor> dataAccessorProvider,
      Provider<PaymentMethodTranslator> paymentMethodTranslatorProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.dataAccessorProvider = dataAccessorProvider;
    this.paymentMethodTranslatorProvider = paymentMethodTranslatorProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  public static ApplicationModule_ProvidePaymentMethodRepositoryFactory create(
      ApplicationModule module, Provider<DataAccessor> dataAccessorProvider,
      Provider<PaymentMethodTranslator> paymentMethodTranslatorProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvidePaymentMethodRepositoryFactory(module, dataAccessorProvider, paymentMethodTranslatorProvider, daoFactoryProvider);
  }

  public static PaymentMethodRepository providePaymentMethodRepository(ApplicationModule instance,
      DataAccessor dataAccessor, PaymentMethodTranslator paymentMethodTranslator,
      DaoFactory daoFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentMethodRepository(dataAccessor, paymentMethodTranslator, daoFactory));
  }

  @Override
  public PaymentMethodRepository get() {
    // A provider that throws stops the chain before the remaining providers and the module method
    // run.
    return providePaymentMethodRepository(module, dataAccessorProvider.get(), paymentMethodTranslatorProvider.get(), daoFactoryProvider.get());
  }
}
