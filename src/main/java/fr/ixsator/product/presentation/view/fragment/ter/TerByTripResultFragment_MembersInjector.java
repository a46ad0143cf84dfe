/*
 * Fills four fields of a TerByTripResultFragment: its TerByTripResultPresenter, a
 * DrawableProvider, a DateTimeManager and an AdapterFactory. Every method is a single direct
 * assignment with no validation, so a null dependency is stored as null. A null fragment instance
 * throws NullPointerException, and the fields must be visible from this package.
 */
package fr.ixsator.product.presentation.view.fragment.ter;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.presenter.ticketing.TerByTripResultPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class TerByTripResultFragment_MembersInjector implements MembersInjector<TerByTripResultFragment> {
  public static void injectPresenter(TerByTripResultFragment instance,
      TerByTripResultPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDrawableProvider(TerByTripResultFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectDateTimeManager(TerByTripResultFragment instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  public static void injectAdapterFactory(TerByTripResultFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
