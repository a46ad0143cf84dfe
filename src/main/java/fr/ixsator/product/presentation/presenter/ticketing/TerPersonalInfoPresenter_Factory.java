/*
 * Supplies TerPersonalInfoPresenter instances for javax.inject. Five raw providers are captured,
 * and get() resolves them in the order useCaseFactory, errorElementProvider, customersMapper,
 * terEntityMapper, eventBus. It casts each value and forwards them through newInstance to the
 * presenter constructor. Unlike most sibling factories, eventBus comes last here.
 */
package fr.ixsator.product.presentation.presenter.ticketing;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.mapper.CustomersMapper;
import fr.ixsator.product.presentation.model.mapper.TerEntityMapper;

import javax.inject.Provider;

public final class TerPersonalInfoPresenter_Factory implements Provider {
  /**
   * No generics are declared, so the compiler cannot catch two providers given in swapped
   * positions. The cast in get() throws instead.
   */
  public final Provider useCaseFactory;

  public final Provider errorElementProvider;

  public final Provider customersMapper;

  public final Provider terEntityMapper;

  public final Provider eventBus;

  public TerPersonalInfoPresenter_Factory(Provider useCaseFactory, Provider errorElementProvider, Provider customersMapper, Provider terEntityMapper, Provider eventBus) {
    this.useCaseFactory = useCaseFactory;
    this.errorElementProvider = errorElementProvider;
    this.customersMapper = customersMapper;
    this.terEntityMapper = terEntityMapper;
    this.eventBus = eventBus;
  }

  public static TerPersonalInfoPresenter_Factory create(Provider useCaseFactory, Provider errorElementProvider, Provider customersMapper, Provider terEntityMapper, Provider eventBus) {
    return new TerPersonalInfoPresenter_Factory(useCaseFactory, errorElementProvider, customersMapper, terEntityMapper, eventBus);
  }

  /**
   * This builds the presenter directly from concrete dependencies, in the same order the providers
   * use.
   */
  public static TerPersonalInfoPresenter newInstance(UseCaseFactory useCaseFactory, ErrorElementProvider errorElementProvider, CustomersMapper customersMapper, TerEntityMapper terEntityMapper, EventBus eventBus) {
    return new TerPersonalInfoPresenter(useCaseFactory, errorElementProvider, customersMapper, terEntityMapper, eventBus);
  }

  /**
   * Every call resolves each provider once, from left to right, and returns a new presenter.
   */
  @Override
  public TerPersonalInfoPresenter get() {
    return newInstance((UseCaseFactory)useCaseFactory.get(), (ErrorElementProvider)errorElementProvider.get(), (CustomersMapper)customersMapper.get(), (TerEntityMapper)terEntityMapper.get(), (EventBus)eventBus.get());
  }
}
