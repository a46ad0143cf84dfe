/*
 * Supplies ServiceDetailsEShopPresenter objects for javax.inject. Six raw providers are held by
 * the constructor. get() resolves them from left to right, casts each value and passes them to
 * newInstance, which calls the presenter constructor. The expected order is eventBus,
 * useCaseRunner, useCaseFactory, eShopMapper, errorElementProvider, dateTimeManager, and the same
 * order is used in create and the constructor.
 */
package fr.ixsator.product.presentation.presenter.ticketing;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.mapper.EShopMapper;

import javax.inject.Provider;

public final class ServiceDetailsEShopPresenter_Factory implements Provider {
  /**
   * Since every field is an untyped Provider, reordering the constructor arguments is not a
   * compile error. The error appears as ClassCastException when get() runs.
   */
  public final Provider eventBus;

  public final Provider useCaseRunner;

  public final Provider useCaseFactory;

  public final Provider eShopMapper;

  public final Provider errorElementProvider;

  /**
   * Of the eShop factories shown, only this one also takes a DateTimeManager.
   */
  public final Provider dateTimeManager;

  public ServiceDetailsEShopPresenter_Factory(Provider eventBus, Provider useCaseRunner, Provider useCaseFactory, Provider eShopMapper, Provider errorElementProvider, Provider dateTimeManager) {
    this.eventBus = eventBus;
    this.useCaseRunner = useCaseRunner;
    this.useCaseFactory = useCaseFactory;
    this.eShopMapper = eShopMapper;
    this.errorElementProvider = errorElementProvider;
    this.dateTimeManager = dateTimeManager;
  }

  public static ServiceDetailsEShopPresenter_Factory create(Provider eventBus, Provider useCaseRunner, Provider useCaseFactory, Provider eShopMapper, Provider errorElementProvider, Provider dateTimeManager) {
    return new ServiceDetailsEShopPresenter_Factory(eventBus, useCaseRunner, useCaseFactory, eShopMapper, errorElementProvider, dateTimeManager);
  }

  /**
   * This builds the presenter straight from resolved dependencies; it is also what get() delegates
   * to.
   */
  public static ServiceDetailsEShopPresenter newInstance(EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EShopMapper eShopMapper, ErrorElementProvider errorElementProvider, DateTimeManager dateTimeManager) {
    return new ServiceDetailsEShopPresenter(eventBus, useCaseRunner, useCaseFactory, eShopMapper, errorElementProvider, dateTimeManager);
  }

  /**
   * Each call resolves all six providers again, in argument order, and builds a new presenter.
   */
  @Override
  public ServiceDetailsEShopPresenter get() {
    return newInstance((EventBus)eventBus.get(), (UseCaseRunner)useCaseRunner.get(), (UseCaseFactory)useCaseFactory.get(), (EShopMapper)eShopMapper.get(), (ErrorElementProvider)errorElementProvider.get(), (DateTimeManager)dateTimeManager.get());
  }
}
