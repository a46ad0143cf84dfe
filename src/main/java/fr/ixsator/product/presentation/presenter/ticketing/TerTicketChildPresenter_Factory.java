/*
 * Supplies TerTicketChildPresenter objects for javax.inject. The constructor keeps five raw
 * providers. get() resolves them in the order terSearchController, dateTimeManager, eventBus,
 * useCaseRunner, useCaseFactory, casts each value and hands them to newInstance, which calls the
 * presenter constructor. create and the constructor take the same order.
 */
package fr.ixsator.product.presentation.presenter.ticketing;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.controller.ter.TerSearchController;

import javax.inject.Provider;

public final class TerTicketChildPresenter_Factory implements Provider {
  /**
   * All fields are untyped Provider, so an argument passed in the wrong position compiles. It then
   * fails at the matching cast when get() first runs.
   */
  public final Provider terSearchController;

  public final Provider dateTimeManager;

  public final Provider eventBus;

  public final Provider useCaseRunner;

  public final Provider useCaseFactory;

  public TerTicketChildPresenter_Factory(Provider terSearchController, Provider dateTimeManager, Provider eventBus, Provider useCaseRunner, Provider useCaseFactory) {
    this.terSearchController = terSearchController;
    this.dateTimeManager = dateTimeManager;
    this.eventBus = eventBus;
    this.useCaseRunner = useCaseRunner;
    this.useCaseFactory = useCaseFactory;
  }

  public static TerTicketChildPresenter_Factory create(Provider terSearchController, Provider dateTimeManager, Provider eventBus, Provider useCaseRunner, Provider useCaseFactory) {
    return new TerTicketChildPresenter_Factory(terSearchController, dateTimeManager, eventBus, useCaseRunner, useCaseFactory);
  }

  /**
   * This builds the presenter from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static TerTicketChildPresenter newInstance(TerSearchController terSearchController,
      DateTimeManager dateTimeManager, EventBus eventBus, UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory) {
    return new TerTicketChildPresenter(terSearchController, dateTimeManager, eventBus, useCaseRunner, useCaseFactory);
  }

  /**
   * Each call resolves all five providers again, so whether presenters share dependencies depends
   * on the providers' scoping.
   */
  @Override
  public TerTicketChildPresenter get() {
    return newInstance((TerSearchController)terSearchController.get(), (DateTimeManager)dateTimeManager.get(), (EventBus)eventBus.get(), (UseCaseRunner)useCaseRunner.get(), (UseCaseFactory)useCaseFactory.get());
  }
}
