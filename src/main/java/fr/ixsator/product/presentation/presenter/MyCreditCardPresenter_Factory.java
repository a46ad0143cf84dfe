/*
 * Builds MyCreditCardPresenter objects from eight raw javax.inject.Provider sources. Alongside the
 * event bus, use case runner and factory, the presenter receives two repositories, a date-time
 * manager and an error element provider, all resolved only when get is called. get reads each
 * provider once, casts the value, and passes the values to newInstance in constructor order.
 * newInstance is also the path for callers that already hold the eight dependencies and need no
 * providers.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository;
import fr.ixsator.product.domain.repository.PaymentMethodRepository;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.account.MyCreditCardModelBuilder;

import javax.inject.Provider;

/**
 * Its only state is the eight final provider references set at construction, so each get call
 * depends only on what those providers return at that moment.
 */
public final class MyCreditCardPresenter_Factory implements Provider {
  public final Provider eventBusProvider;

  public final Provider useCaseRunnerProvider;

  public final Provider useCaseFactoryProvider;

  /**
   * Despite the general name, get casts this provider's value to MyCreditCardModelBuilder, so it
   * must supply that type.
   */
  public final Provider modelBuilderProvider;

  public final Provider accountMobilityInfoRepositoryProvider;

  public final Provider paymentMethodRepositoryProvider;

  public final Provider dateTimeManagerProvider;

  /**
   * get casts this provider's value to ErrorElementProvider; anything else fails there with a
   * ClassCastException.
   */
  public final Provider errorProvider;

  public MyCreditCardPresenter_Factory(Provider eventBusProvider, Provider useCaseRunnerProvider,
      Provider useCaseFactoryProvider, Provider modelBuilderProvider,
      Provider accountMobilityInfoRepositoryProvider, Provider paymentMethodRepositoryProvider,
      Provider dateTimeManagerProvider, Provider errorProvider) {
    // Each provider is stored without being called, so no dependency is created until get runs.
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.modelBuilderProvider = modelBuilderProvider;
    this.accountMobilityInfoRepositoryProvider = accountMobilityInfoRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.errorProvider = errorProvider;
  }

  /**
   * Takes the same eight providers in the same order as the constructor. Because the parameters
   * are raw, two swapped providers compile and fail only when get casts their values.
   */
  public static MyCreditCardPresenter_Factory create(Provider eventBusProvider,
      Provider useCaseRunnerProvider, Provider useCaseFactoryProvider,
      Provider modelBuilderProvider, Provider accountMobilityInfoRepositoryProvider,
      Provider paymentMethodRepositoryProvider, Provider dateTimeManagerProvider,
      Provider errorProvider) {
    return new MyCreditCardPresenter_Factory(eventBusProvider, useCaseRunnerProvider,
        useCaseFactoryProvider, modelBuilderProvider, accountMobilityInfoRepositoryProvider,
        paymentMethodRepositoryProvider, dateTimeManagerProvider, errorProvider);
  }

  /**
   * The two repositories and the DateTimeManager are passed through unchanged, in the slots the
   * presenter constructor expects.
   */
  public static MyCreditCardPresenter newInstance(EventBus eventBus, UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory, MyCreditCardModelBuilder modelBuilder,
      AccountMobilityInfoRepository accountMobilityInfoRepository,
      PaymentMethodRepository paymentMethodRepository, DateTimeManager dateTimeManager,
      ErrorElementProvider errorProvider) {
    return new MyCreditCardPresenter(eventBus, useCaseRunner, useCaseFactory, modelBuilder,
        accountMobilityInfoRepository, paymentMethodRepository, dateTimeManager, errorProvider);
  }

  /**
   * Java evaluates the eight provider calls left to right, so a provider that throws stops the
   * later ones from being asked and no presenter is built.
   */
  @Override
  public MyCreditCardPresenter get() {
    return newInstance((EventBus) eventBusProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (UseCaseFactory) useCaseFactoryProvider.get(), (MyCreditCardModelBuilder) modelBuilderProvider.get(), (AccountMobilityInfoRepository) accountMobilityInfoRepositoryProvider.get(), (PaymentMethodRepository) paymentMethodRepositoryProvider.get(), (DateTimeManager) dateTimeManagerProvider.get(), (ErrorElementProvider) errorProvider.get());
  }
}
