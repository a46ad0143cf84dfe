/*
 * Static setters copy an adapter factory, click listener factory, drawable provider and presenter
 * into a SearchLineFragment's fields. Each call only assigns, so calling one twice keeps the last
 * value, and no call depends on another.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.presenter.SearchLinePresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class SearchLineFragment_MembersInjector implements MembersInjector<SearchLineFragment> {
  public static void setAdapterFactory(SearchLineFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void setClickListenerFactory(SearchLineFragment instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void setDrawableProvider(SearchLineFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  /**
   * Nothing here checks for null, so a null presenter is stored as is.
   */
  public static void setPresenter(SearchLineFragment instance, SearchLinePresenter presenter) {
    instance.presenter = presenter;
  }
}
