/*
 * Sets a TerTicketParentFragment's TerSearchController and TerTicketParentPresenter through two
 * independent direct assignments. Either can run first, and later calls overwrite earlier values.
 */
package fr.ixsator.product.presentation.view.fragment.ter;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.controller.ter.TerSearchController;
import fr.ixsator.product.presentation.presenter.ticketing.TerTicketParentPresenter;

public abstract class TerTicketParentFragment_MembersInjector implements MembersInjector<TerTicketParentFragment> {
  public static void injectSearchController(TerTicketParentFragment instance,
      TerSearchController searchController) {
    instance.searchController = searchController;
  }

  public static void injectPresenter(TerTicketParentFragment instance,
      TerTicketParentPresenter presenter) {
    instance.presenter = presenter;
  }
}
