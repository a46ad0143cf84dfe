/*
 * Writes four injected collaborators into the matching TimeTableStationFragment fields, each
 * through its own static method: the click listener factory, drawable provider, adapter factory
 * and error element provider. No value is checked, so a null is stored as given. Each call touches
 * only its own field, so the calls can run in any order.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

/**
 * Abstract with only static members, so no instance is needed.
 */
public abstract class TimeTableStationFragment_MembersInjector implements MembersInjector<TimeTableStationFragment> {
  public static void injectClickListenerFactory(TimeTableStationFragment instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void injectDrawableProvider(TimeTableStationFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectAdapterFactory(TimeTableStationFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectErrorElementProvider(TimeTableStationFragment instance,
      ErrorElementProvider errorElementProvider) {
    instance.errorElementProvider = errorElementProvider;
  }
}
