/*
 * Creates CardEShopPresenter instances for javax.inject. Five raw providers are captured by the
 * constructor or by create. get() resolves them in order, casts them and delegates to newInstance,
 * which passes them to the presenter constructor. The sequence is eventBus, useCaseFactory,
 * useCaseRunner, errorElementProvider, modelBuilder, with the model builder last.
 */
package fr.ixsator.product.presentation.presenter.ticketing;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.eshop.CardEShopModelBuilder;

import javax.inject.Provider;

public final class CardEShopPresenter_Factory implements Provider {
  /**
   * Because the providers are untyped, their values are checked only by the casts in get().
   */
  public final Provider eventBus;

  public final Provider useCaseFactory;

  public final Provider useCaseRunner;

  public final Provider errorElementProvider;

  public final Provider modelBuilder;

  public CardEShopPresenter_Factory(Provider eventBus, Provider useCaseFactory, Provider useCaseRunner, Provider errorElementProvider, Provider modelBuilder) {
    this.eventBus = eventBus;
    this.useCaseFactory = useCaseFactory;
    this.useCaseRunner = useCaseRunner;
    this.errorElementProvider = errorElementProvider;
    this.modelBuilder = modelBuilder;
  }

  public static CardEShopPresenter_Factory create(Provider eventBus, Provider useCaseFactory, Provider useCaseRunner, Provider errorElementProvider, Provider modelBuilder) {
    return new CardEShopPresenter_Factory(eventBus, useCaseFactory, useCaseRunner, errorElementProvider, modelBuilder);
  }

  /**
   * The same constructor call as get() performs, but using values the caller supplies.
   */
  public static CardEShopPresenter newInstance(EventBus eventBus, UseCaseFactory useCaseFactory, UseCaseRunner useCaseRunner, ErrorElementProvider errorElementProvider, CardEShopModelBuilder modelBuilder) {
    return new CardEShopPresenter(eventBus, useCaseFactory, useCaseRunner, errorElementProvider, modelBuilder);
  }

  /**
   * This method calls every provider each time, in the order the presenter constructor expects.
   */
  @Override
  public CardEShopPresenter get() {
    return newInstance((EventBus)eventBus.get(), (UseCaseFactory)useCaseFactory.get(), (UseCaseRunner)useCaseRunner.get(), (ErrorElementProvider)errorElementProvider.get(), (CardEShopModelBuilder)modelBuilder.get());
  }
}
