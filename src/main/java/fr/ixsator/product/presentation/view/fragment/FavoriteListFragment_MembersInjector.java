/*
 * Supplies a favorite list fragment with its adapter factory, presenter, click listener factory
 * and drawable provider. Each arrives through a static setter that assigns the argument to the
 * field of the same name. Nothing is checked or kept here, so a null argument ends up in the
 * field, and calling a setter twice leaves only the second value.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.presenter.FavoriteListFragmentPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class FavoriteListFragment_MembersInjector implements MembersInjector<FavoriteListFragment> {
  public static void setAdapterFactory(FavoriteListFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void setPresenter(FavoriteListFragment instance,
      FavoriteListFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setClickListenerFactory(FavoriteListFragment instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void setDrawableProvider(FavoriteListFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }
}
