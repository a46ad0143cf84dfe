/*
 * Assigns a TerTypeFragment's presenter and drawable provider, one unchecked field write per
 * method. The two calls may run in either order, and a null argument is stored unchanged.
 */
package fr.ixsator.product.presentation.view.fragment.ter;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.presenter.ticketing.TerTypePresenter;

public abstract class TerTypeFragment_MembersInjector implements MembersInjector<TerTypeFragment> {
  public static void injectPresenter(TerTypeFragment instance, TerTypePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDrawableProvider(TerTypeFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }
}
