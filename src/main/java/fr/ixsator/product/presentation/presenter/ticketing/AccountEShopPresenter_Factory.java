/*
 * Builds AccountEShopPresenter objects for a javax.inject injector. The constructor keeps five
 * providers, and get() pulls one value from each, casts it and hands the results to newInstance,
 * which calls the presenter constructor. The argument order is eventBus, modelBuilder,
 * useCaseFactory, useCaseRunner, errorElementProvider, and it is the same in create, the
 * constructor and newInstance.
 */
package fr.ixsator.product.presentation.presenter.ticketing;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.eshop.AccountEShopViewModelBuilder;

import javax.inject.Provider;

public final class AccountEShopPresenter_Factory implements Provider {
  /**
   * The providers are raw, so their get() returns Object. If a provider for one dependency is
   * passed in another's slot, the code still compiles and only fails with ClassCastException in
   * get().
   */
  public final Provider eventBus;

  public final Provider modelBuilder;

  public final Provider useCaseFactory;

  public final Provider useCaseRunner;

  public final Provider errorElementProvider;

  public AccountEShopPresenter_Factory(Provider eventBus, Provider modelBuilder, Provider useCaseFactory, Provider useCaseRunner, Provider errorElementProvider) {
    this.eventBus = eventBus;
    this.modelBuilder = modelBuilder;
    this.useCaseFactory = useCaseFactory;
    this.useCaseRunner = useCaseRunner;
    this.errorElementProvider = errorElementProvider;
  }

  public static AccountEShopPresenter_Factory create(Provider eventBus, Provider modelBuilder, Provider useCaseFactory, Provider useCaseRunner, Provider errorElementProvider) {
    return new AccountEShopPresenter_Factory(eventBus, modelBuilder, useCaseFactory, useCaseRunner, errorElementProvider);
  }

  public static AccountEShopPresenter newInstance(EventBus eventBus, AccountEShopViewModelBuilder modelBuilder, UseCaseFactory useCaseFactory, UseCaseRunner useCaseRunner, ErrorElementProvider errorElementProvider) {
    return new AccountEShopPresenter(eventBus, modelBuilder, useCaseFactory, useCaseRunner, errorElementProvider);
  }

  /**
   * Each call asks every provider again, in argument order. Whether two presenters share a
   * dependency depends on how those providers are scoped, not on this class.
   */
  @Override
  public AccountEShopPresenter get() {
    return newInstance((EventBus)eventBus.get(), (AccountEShopViewModelBuilder)modelBuilder.get(), (UseCaseFactory)useCaseFactory.get(), (UseCaseRunner)useCaseRunner.get(), (ErrorElementProvider)errorElementProvider.get());
  }
}
