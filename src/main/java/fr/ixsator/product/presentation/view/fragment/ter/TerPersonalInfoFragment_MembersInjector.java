/*
 * Gives a TerPersonalInfoFragment its presenter, drawable provider and date-time manager, each
 * through its own static setter. The setters assign fields directly, so the order of the calls
 * does not matter, and a later call replaces an earlier one.
 */
package fr.ixsator.product.presentation.view.fragment.ter;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.presenter.ticketing.TerPersonalInfoPresenter;

public abstract class TerPersonalInfoFragment_MembersInjector implements MembersInjector<TerPersonalInfoFragment> {
  public static void injectPresenter(TerPersonalInfoFragment instance,
      TerPersonalInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDrawableProvider(TerPersonalInfoFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectDateTimeManager(TerPersonalInfoFragment instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }
}
