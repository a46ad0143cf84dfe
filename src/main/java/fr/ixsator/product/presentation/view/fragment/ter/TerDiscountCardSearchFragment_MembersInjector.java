/*
 * Assigns the presenter, drawable provider and adapter factory of a TerDiscountCardSearchFragment,
 * one field per static method. None of the methods reads another field, so their order does not
 * matter, and calling one again overwrites its field.
 */
package fr.ixsator.product.presentation.view.fragment.ter;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.presenter.TerDiscountCardSearchPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class TerDiscountCardSearchFragment_MembersInjector implements MembersInjector<TerDiscountCardSearchFragment> {
  public static void injectPresenter(TerDiscountCardSearchFragment instance,
      TerDiscountCardSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDrawableProvider(TerDiscountCardSearchFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectAdapterFactory(TerDiscountCardSearchFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
