/*
 * Creates OpenServicePresenter instances for javax.inject. get() resolves the useCaseFactory and
 * customersMapper providers, casts them and passes them to the two-argument presenter constructor
 * through newInstance.
 */
package fr.ixsator.product.presentation.presenter.ticketing;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.presentation.model.mapper.CustomersMapper;

import javax.inject.Provider;

public final class OpenServicePresenter_Factory implements Provider {
  /**
   * The raw provider type defers type checking to the casts in get().
   */
  public final Provider useCaseFactory;

  public final Provider customersMapper;

  public OpenServicePresenter_Factory(Provider useCaseFactory, Provider customersMapper) {
    this.useCaseFactory = useCaseFactory;
    this.customersMapper = customersMapper;
  }

  public static OpenServicePresenter_Factory create(Provider useCaseFactory, Provider customersMapper) {
    return new OpenServicePresenter_Factory(useCaseFactory, customersMapper);
  }

  public static OpenServicePresenter newInstance(UseCaseFactory useCaseFactory,
      CustomersMapper customersMapper) {
    return new OpenServicePresenter(useCaseFactory, customersMapper);
  }

  /**
   * This method builds a new presenter on each call.
   */
  @Override
  public OpenServicePresenter get() {
    return newInstance((UseCaseFactory)useCaseFactory.get(), (CustomersMapper)customersMapper.get());
  }
}
