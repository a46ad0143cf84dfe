/*
 * Writes the injected presenter, drawable provider, adapter factory and click listener factory
 * into the matching TimeTableStopFragment fields, one static method each. No value is checked, so
 * a null is stored as given. Each call touches only its own field, so the order of calls does not
 * matter.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.presenter.TimeTableStopPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

/**
 * Abstract with only static members.
 */
public abstract class TimeTableStopFragment_MembersInjector implements MembersInjector<TimeTableStopFragment> {
  public static void injectPresenter(TimeTableStopFragment instance,
      TimeTableStopPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDrawableProvider(TimeTableStopFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectAdapterFactory(TimeTableStopFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectClickListenerFactory(TimeTableStopFragment instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }
}
