/*
 * Creates TerTicketParentPresenter instances for javax.inject. get() resolves the
 * terSearchController and terEntityMapper providers in that order, casts them and passes them to
 * the presenter constructor through newInstance.
 */
package fr.ixsator.product.presentation.presenter.ticketing;

import fr.ixsator.product.presentation.controller.ter.TerSearchController;
import fr.ixsator.product.presentation.model.mapper.TerEntityMapper;

import javax.inject.Provider;

public final class TerTicketParentPresenter_Factory implements Provider {
  /**
   * The raw Provider type means a mismatched binding is caught only by the cast in get().
   */
  public final Provider terSearchController;

  public final Provider terEntityMapper;

  public TerTicketParentPresenter_Factory(Provider terSearchController,
      Provider terEntityMapper) {
    this.terSearchController = terSearchController;
    this.terEntityMapper = terEntityMapper;
  }

  public static TerTicketParentPresenter_Factory create(Provider terSearchController,
      Provider terEntityMapper) {
    return new TerTicketParentPresenter_Factory(terSearchController, terEntityMapper);
  }

  /**
   * This is the direct construction path, with no providers involved.
   */
  public static TerTicketParentPresenter newInstance(TerSearchController terSearchController,
      TerEntityMapper terEntityMapper) {
    return new TerTicketParentPresenter(terSearchController, terEntityMapper);
  }

  /**
   * Every call produces a new presenter.
   */
  @Override
  public TerTicketParentPresenter get() {
    return newInstance((TerSearchController)terSearchController.get(), (TerEntityMapper)terEntityMapper.get());
  }
}
