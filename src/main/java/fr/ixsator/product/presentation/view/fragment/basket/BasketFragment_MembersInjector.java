/*
 * Dagger member injection for BasketFragment: each static setter writes one dependency straight
 * into the matching fragment field, so those fields must stay reachable from this package. The
 * setters are independent and can be called in any order.
 */
package fr.ixsator.product.presentation.view.fragment.basket;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.presenter.basket.BasketPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
  public static void setPresenter(BasketFragment instance, BasketPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAdapterFactory(BasketFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void setDrawableProvider(BasketFragment instance, DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }
}
