/*
 * Writes the presenter and adapter factory of a TerTicketChildFragment through two unchecked
 * direct assignments. Repeating a call replaces the stored value.
 */
package fr.ixsator.product.presentation.view.fragment.ter;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.presenter.ticketing.TerTicketChildPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class TerTicketChildFragment_MembersInjector implements MembersInjector<TerTicketChildFragment> {
  public static void injectPresenter(TerTicketChildFragment instance,
      TerTicketChildPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterFactory(TerTicketChildFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
