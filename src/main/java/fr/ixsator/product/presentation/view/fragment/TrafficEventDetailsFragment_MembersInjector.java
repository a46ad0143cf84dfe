/*
 * Writes the injected presenter straight into the TrafficEventDetailsFragment field through one
 * static method, with no null check.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.presenter.TrafficEventDetailsPresenter;

public abstract class TrafficEventDetailsFragment_MembersInjector implements MembersInjector<TrafficEventDetailsFragment> {
  public static void injectPresenter(TrafficEventDetailsFragment instance,
      TrafficEventDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
