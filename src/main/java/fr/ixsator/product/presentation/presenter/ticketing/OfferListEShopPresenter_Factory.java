/*
 * Builds OfferListEShopPresenter instances for javax.inject. The constructor stores five raw
 * providers. get() resolves them in order, casts each to its expected type and hands them to
 * newInstance. The order is eventBus, useCaseRunner, useCaseFactory, modelBuilder,
 * cancellableRequestController, so the runner comes before the factory, and create, the
 * constructor and newInstance all share it.
 */
package fr.ixsator.product.presentation.presenter.ticketing;

import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.model.eshop.OfferListEShopModelBuilder;

import javax.inject.Provider;

public final class OfferListEShopPresenter_Factory implements Provider {
  /**
   * No generic types are declared, so a swapped provider compiles fine. It then throws
   * ClassCastException at the matching cast in get().
   */
  public final Provider eventBus;

  public final Provider useCaseRunner;

  public final Provider useCaseFactory;

  public final Provider modelBuilder;

  public final Provider cancellableRequestController;

  public OfferListEShopPresenter_Factory(Provider eventBus, Provider useCaseRunner, Provider useCaseFactory, Provider modelBuilder, Provider cancellableRequestController) {
    this.eventBus = eventBus;
    this.useCaseRunner = useCaseRunner;
    this.useCaseFactory = useCaseFactory;
    this.modelBuilder = modelBuilder;
    this.cancellableRequestController = cancellableRequestController;
  }

  public static OfferListEShopPresenter_Factory create(Provider eventBus, Provider useCaseRunner, Provider useCaseFactory, Provider modelBuilder, Provider cancellableRequestController) {
    return new OfferListEShopPresenter_Factory(eventBus, useCaseRunner, useCaseFactory, modelBuilder, cancellableRequestController);
  }

  /**
   * This lets callers build the presenter with objects they already hold, skipping the providers.
   */
  public static OfferListEShopPresenter newInstance(EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, OfferListEShopModelBuilder modelBuilder, CancellableRequestController cancellableRequestController) {
    return new OfferListEShopPresenter(eventBus, useCaseRunner, useCaseFactory, modelBuilder, cancellableRequestController);
  }

  /**
   * Every call resolves all five providers again, so how much state presenters share depends on
   * the providers' scope.
   */
  @Override
  public OfferListEShopPresenter get() {
    return newInstance((EventBus)eventBus.get(), (UseCaseRunner)useCaseRunner.get(), (UseCaseFactory)useCaseFactory.get(), (OfferListEShopModelBuilder)modelBuilder.get(), (CancellableRequestController)cancellableRequestController.get());
  }
}
