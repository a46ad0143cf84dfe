/*
 * Sets the adapter factory and the presenter of an OpenServiceFragment, each through its own
 * static assignment. The two setters share no state, so either may run first, and a null argument
 * leaves the field null.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.presenter.ticketing.OpenServicePresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class OpenServiceFragment_MembersInjector implements MembersInjector<OpenServiceFragment> {
  public static void injectAdapterFactory(OpenServiceFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectPresenter(OpenServiceFragment instance,
      OpenServicePresenter presenter) {
    instance.presenter = presenter;
  }
}
