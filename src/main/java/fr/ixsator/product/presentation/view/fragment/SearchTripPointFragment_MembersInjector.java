/*
 * Assigns the adapter factory, click listener factory, drawable provider and presenter of a
 * SearchTripPointFragment through static setters. Each writes exactly one field, so they can run
 * in any order.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.presenter.SearchTripPointPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class SearchTripPointFragment_MembersInjector implements MembersInjector<SearchTripPointFragment> {
  /**
   * Takes the fragment explicitly because the class is abstract and holds no state of its own.
   */
  public static void setAdapterFactory(SearchTripPointFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void setClickListenerFactory(SearchTripPointFragment instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void setDrawableProvider(SearchTripPointFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  /**
   * A repeated call replaces the stored presenter; the previous one is not released or notified
   * from here.
   */
  public static void setPresenter(SearchTripPointFragment instance,
      SearchTripPointPresenter presenter) {
    instance.presenter = presenter;
  }
}
