/*
 * Fills a SearchSchedulesFragment with its adapter factory, click listener factory, drawable
 * provider and presenter through four independent static assignments. The fragment's fields need
 * at least package access for these to compile.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.presenter.SearchSchedulesPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class SearchSchedulesFragment_MembersInjector implements MembersInjector<SearchSchedulesFragment> {
  public static void setAdapterFactory(SearchSchedulesFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void setClickListenerFactory(SearchSchedulesFragment instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void setDrawableProvider(SearchSchedulesFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  /**
   * Like the other setters, this overwrites the field with no check, so passing null clears it.
   */
  public static void setPresenter(SearchSchedulesFragment instance,
      SearchSchedulesPresenter presenter) {
    instance.presenter = presenter;
  }
}
