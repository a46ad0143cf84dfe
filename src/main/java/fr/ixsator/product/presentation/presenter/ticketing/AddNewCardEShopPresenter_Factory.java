/*
 * Supplies AddNewCardEShopPresenter instances through javax.inject. Five raw providers are stored
 * at construction, and get() resolves them left to right and passes the cast results to
 * newInstance. The order eventBus, useCaseFactory, useCaseRunner, eShopMapper,
 * errorElementProvider must match across the constructor, create and newInstance.
 */
package fr.ixsator.product.presentation.presenter.ticketing;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.mapper.EShopMapper;

import javax.inject.Provider;

public final class AddNewCardEShopPresenter_Factory implements Provider {
  /**
   * All fields are untyped Provider, so a wrongly ordered constructor call is caught only at the
   * casts in get().
   */
  public final Provider eventBus;

  public final Provider useCaseFactory;

  public final Provider useCaseRunner;

  public final Provider eShopMapper;

  public final Provider errorElementProvider;

  public AddNewCardEShopPresenter_Factory(Provider eventBus, Provider useCaseFactory, Provider useCaseRunner, Provider eShopMapper, Provider errorElementProvider) {
    this.eventBus = eventBus;
    this.useCaseFactory = useCaseFactory;
    this.useCaseRunner = useCaseRunner;
    this.eShopMapper = eShopMapper;
    this.errorElementProvider = errorElementProvider;
  }

  public static AddNewCardEShopPresenter_Factory create(Provider eventBus, Provider useCaseFactory, Provider useCaseRunner, Provider eShopMapper, Provider errorElementProvider) {
    return new AddNewCardEShopPresenter_Factory(eventBus, useCaseFactory, useCaseRunner, eShopMapper, errorElementProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, without going through any
   * provider.
   */
  public static AddNewCardEShopPresenter newInstance(EventBus eventBus, UseCaseFactory useCaseFactory, UseCaseRunner useCaseRunner, EShopMapper eShopMapper, ErrorElementProvider errorElementProvider) {
    return new AddNewCardEShopPresenter(eventBus, useCaseFactory, useCaseRunner, eShopMapper, errorElementProvider);
  }

  /**
   * The presenter receives a fresh value from each provider per call.
   */
  @Override
  public AddNewCardEShopPresenter get() {
    return newInstance((EventBus)eventBus.get(), (UseCaseFactory)useCaseFactory.get(), (UseCaseRunner)useCaseRunner.get(), (EShopMapper)eShopMapper.get(), (ErrorElementProvider)errorElementProvider.get());
  }
}
