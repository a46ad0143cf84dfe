/*
 * Supplies HomeEShopPresenter objects through javax.inject. get() resolves the three stored
 * providers, eventBus, useCaseFactory and useCaseRunner, in that order and passes the cast values
 * to the presenter constructor via newInstance.
 */
package fr.ixsator.product.presentation.presenter.ticketing;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;

import javax.inject.Provider;

public final class HomeEShopPresenter_Factory implements Provider {
  /**
   * The raw Provider fields mean a bad binding is only detected when get() casts its result.
   */
  public final Provider eventBus;

  public final Provider useCaseFactory;

  public final Provider useCaseRunner;

  public HomeEShopPresenter_Factory(Provider eventBus, Provider useCaseFactory, Provider useCaseRunner) {
    this.eventBus = eventBus;
    this.useCaseFactory = useCaseFactory;
    this.useCaseRunner = useCaseRunner;
  }

  public static HomeEShopPresenter_Factory create(Provider eventBus, Provider useCaseFactory, Provider useCaseRunner) {
    return new HomeEShopPresenter_Factory(eventBus, useCaseFactory, useCaseRunner);
  }

  public static HomeEShopPresenter newInstance(EventBus eventBus, UseCaseFactory useCaseFactory, UseCaseRunner useCaseRunner) {
    return new HomeEShopPresenter(eventBus, useCaseFactory, useCaseRunner);
  }

  /**
   * No caching happens here; each call yields a new presenter.
   */
  @Override
  public HomeEShopPresenter get() {
    return newInstance((EventBus)eventBus.get(), (UseCaseFactory)useCaseFactory.get(), (UseCaseRunner)useCaseRunner.get());
  }
}
