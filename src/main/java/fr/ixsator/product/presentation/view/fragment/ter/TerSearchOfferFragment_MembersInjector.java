/*
 * Places a TerSearchOfferPresenter and a DateTimeManager into a TerSearchOfferFragment's fields.
 * Each call overwrites its field, and a null instance raises NullPointerException.
 */
package fr.ixsator.product.presentation.view.fragment.ter;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.presenter.ticketing.TerSearchOfferPresenter;

public abstract class TerSearchOfferFragment_MembersInjector implements MembersInjector<TerSearchOfferFragment> {
  public static void injectPresenter(TerSearchOfferFragment instance,
      TerSearchOfferPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDateTimeManager(TerSearchOfferFragment instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }
}
