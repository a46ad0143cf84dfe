/*
 * Produces BasketEShopPresenter objects on demand for javax.inject. The constructor takes six raw
 * providers. get() asks each one for a value in parameter order, casts the value to its concrete
 * type and forwards the results to newInstance, which calls the presenter constructor. The order
 * puts useCaseRunner before useCaseFactory, the reverse of some sibling factories, and ends with
 * cancellableRequestController.
 */
package fr.ixsator.product.presentation.presenter.ticketing;

import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.eshop.BasketEShopModelBuilder;

import javax.inject.Provider;

/**
 * The field types carry no generics, so mixing up the two use-case providers compiles. It then
 * fails with ClassCastException the first time get() runs.
 */
public final class BasketEShopPresenter_Factory implements Provider {
  public final Provider eventBus;

  public final Provider useCaseRunner;

  public final Provider useCaseFactory;

  public final Provider modelBuilder;

  public final Provider errorElementProvider;

  /**
   * This dependency is not needed by the account or card presenters built by the other factories.
   */
  public final Provider cancellableRequestController;

  public BasketEShopPresenter_Factory(Provider eventBus, Provider useCaseRunner, Provider useCaseFactory, Provider modelBuilder, Provider errorElementProvider, Provider cancellableRequestController) {
    this.eventBus = eventBus;
    this.useCaseRunner = useCaseRunner;
    this.useCaseFactory = useCaseFactory;
    this.modelBuilder = modelBuilder;
    this.errorElementProvider = errorElementProvider;
    this.cancellableRequestController = cancellableRequestController;
  }

  public static BasketEShopPresenter_Factory create(Provider eventBus, Provider useCaseRunner, Provider useCaseFactory, Provider modelBuilder, Provider errorElementProvider, Provider cancellableRequestController) {
    return new BasketEShopPresenter_Factory(eventBus, useCaseRunner, useCaseFactory, modelBuilder, errorElementProvider, cancellableRequestController);
  }

  /**
   * Allows direct construction with resolved objects, for example when wiring by hand; the
   * argument order must match the presenter constructor.
   */
  public static BasketEShopPresenter newInstance(EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, BasketEShopModelBuilder modelBuilder, ErrorElementProvider errorElementProvider, CancellableRequestController cancellableRequestController) {
    return new BasketEShopPresenter(eventBus, useCaseRunner, useCaseFactory, modelBuilder, errorElementProvider, cancellableRequestController);
  }

  /**
   * This method resolves all six providers on every call and casts each result, so nothing is
   * cached here.
   */
  @Override
  public BasketEShopPresenter get() {
    return newInstance((EventBus)eventBus.get(), (UseCaseRunner)useCaseRunner.get(), (UseCaseFactory)useCaseFactory.get(), (BasketEShopModelBuilder)modelBuilder.get(), (ErrorElementProvider)errorElementProvider.get(), (CancellableRequestController)cancellableRequestController.get());
  }
}
