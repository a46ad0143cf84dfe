/*
 * Provides CarSharingBookingsFragment's dependencies through Dagger: three static setters store
 * the presenter, adapter factory and drawable provider directly in the fragment's fields. They
 * perform no checks and impose no order, so a null or repeated argument simply becomes the field's
 * current value.
 */
package fr.ixsator.product.presentation.view.fragment.carSharing;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.presenter.CarSharingBookingsPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class CarSharingBookingsFragment_MembersInjector implements MembersInjector<CarSharingBookingsFragment> {
  public static void setPresenter(CarSharingBookingsFragment instance,
      CarSharingBookingsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAdapterFactory(CarSharingBookingsFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void setDrawableProvider(CarSharingBookingsFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }
}
