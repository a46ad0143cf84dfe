/*
 * Four static setters each copy one dependency into the matching field of a
 * ScheduleElementListFragment: the adapter factory, drawable provider, error element provider or
 * presenter. They are independent, so call order does not matter. Because the class is abstract,
 * they are used without an instance.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.presenter.ScheduleElementListPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class ScheduleElementListFragment_MembersInjector implements MembersInjector<ScheduleElementListFragment> {
  /**
   * The target field must not be private, since this class writes it directly from the same
   * package.
   */
  public static void setAdapterFactory(ScheduleElementListFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void setDrawableProvider(ScheduleElementListFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void setErrorElementProvider(ScheduleElementListFragment instance,
      ErrorElementProvider errorElementProvider) {
    instance.errorElementProvider = errorElementProvider;
  }

  public static void setPresenter(ScheduleElementListFragment instance,
      ScheduleElementListPresenter presenter) {
    instance.presenter = presenter;
  }
}
