/*
 * Writes a TerLocationSearchPresenter, a DrawableProvider and an AdapterFactory into the matching
 * fields of a TerLocationSearchFragment. Each assignment is independent and unchecked, so null
 * values pass straight through into the fragment.
 */
package fr.ixsator.product.presentation.view.fragment.ter;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.presenter.ticketing.TerLocationSearchPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class TerLocationSearchFragment_MembersInjector implements MembersInjector<TerLocationSearchFragment> {
  public static void injectPresenter(TerLocationSearchFragment instance,
      TerLocationSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDrawableProvider(TerLocationSearchFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectAdapterFactory(TerLocationSearchFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
