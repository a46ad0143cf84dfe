/*
 * Creates TerSearchOfferPresenter objects for javax.inject. The constructor stores providers for
 * terSearchController, errorElementProvider, terEntityMapper and dateTimeManager. get() resolves
 * them in that order, casts each one and hands them to newInstance, which invokes the presenter
 * constructor.
 */
package fr.ixsator.product.presentation.presenter.ticketing;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.controller.ter.TerSearchController;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.mapper.TerEntityMapper;

import javax.inject.Provider;

public final class TerSearchOfferPresenter_Factory implements Provider {
  /**
   * With raw Provider fields, a wrong binding shows up only as a ClassCastException in get().
   */
  public final Provider terSearchController;

  public final Provider errorElementProvider;

  public final Provider terEntityMapper;

  public final Provider dateTimeManager;

  public TerSearchOfferPresenter_Factory(Provider terSearchController, Provider errorElementProvider, Provider terEntityMapper, Provider dateTimeManager) {
    this.terSearchController = terSearchController;
    this.errorElementProvider = errorElementProvider;
    this.terEntityMapper = terEntityMapper;
    this.dateTimeManager = dateTimeManager;
  }

  public static TerSearchOfferPresenter_Factory create(Provider terSearchController, Provider errorElementProvider, Provider terEntityMapper, Provider dateTimeManager) {
    return new TerSearchOfferPresenter_Factory(terSearchController, errorElementProvider, terEntityMapper, dateTimeManager);
  }

  /**
   * This constructs the presenter directly; the argument order must match both the constructor and
   * the providers.
   */
  public static TerSearchOfferPresenter newInstance(TerSearchController terSearchController,
      ErrorElementProvider errorElementProvider, TerEntityMapper terEntityMapper,
      DateTimeManager dateTimeManager) {
    return new TerSearchOfferPresenter(terSearchController, errorElementProvider, terEntityMapper, dateTimeManager);
  }

  /**
   * Each call resolves all four providers again and returns a new presenter.
   */
  @Override
  public TerSearchOfferPresenter get() {
    return newInstance((TerSearchController)terSearchController.get(), (ErrorElementProvider)errorElementProvider.get(), (TerEntityMapper)terEntityMapper.get(), (DateTimeManager)dateTimeManager.get());
  }
}
