/*
 * Builds TerByTripResultPresenter objects for javax.inject. The constructor stores providers for
 * terSearchController, terEntityMapper and errorElementProvider, in that order. get() resolves the
 * three, casts them and hands them to newInstance for the presenter constructor.
 */
package fr.ixsator.product.presentation.presenter.ticketing;

import fr.ixsator.product.presentation.controller.ter.TerSearchController;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.mapper.TerEntityMapper;

import javax.inject.Provider;

public final class TerByTripResultPresenter_Factory implements Provider {
  /**
   * The raw Provider type means the cast in get() is the only place a wrongly bound provider is
   * detected.
   */
  public final Provider terSearchController;

  public final Provider terEntityMapper;

  public final Provider errorElementProvider;

  public TerByTripResultPresenter_Factory(Provider terSearchController, Provider terEntityMapper, Provider errorElementProvider) {
    this.terSearchController = terSearchController;
    this.terEntityMapper = terEntityMapper;
    this.errorElementProvider = errorElementProvider;
  }

  public static TerByTripResultPresenter_Factory create(Provider terSearchController, Provider terEntityMapper, Provider errorElementProvider) {
    return new TerByTripResultPresenter_Factory(terSearchController, terEntityMapper, errorElementProvider);
  }

  /**
   * This is used by get() and can also be called directly with objects that are already built.
   */
  public static TerByTripResultPresenter newInstance(TerSearchController terSearchController, TerEntityMapper terEntityMapper, ErrorElementProvider errorElementProvider) {
    return new TerByTripResultPresenter(terSearchController, terEntityMapper, errorElementProvider);
  }

  /**
   * Each call resolves the providers again and returns a new presenter.
   */
  @Override
  public TerByTripResultPresenter get() {
    return newInstance((TerSearchController)terSearchController.get(), (TerEntityMapper)terEntityMapper.get(), (ErrorElementProvider)errorElementProvider.get());
  }
}
