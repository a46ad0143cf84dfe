/*
 * Stores a TerProductListPresenter, a DrawableProvider and an AdapterFactory in a
 * TerProductListFragment's fields. Each method assigns one field and performs no checks, so
 * whatever value is passed, null included, ends up in the field.
 */
package fr.ixsator.product.presentation.view.fragment.ter;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.presenter.ticketing.TerProductListPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class TerProductListFragment_MembersInjector implements MembersInjector<TerProductListFragment> {
  public static void injectPresenter(TerProductListFragment instance,
      TerProductListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDrawableProvider(TerProductListFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectAdapterFactory(TerProductListFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
