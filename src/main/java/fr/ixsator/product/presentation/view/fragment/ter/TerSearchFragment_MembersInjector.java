/*
 * Sets a TerSearchFragment's presenter and date-time manager through two independent direct
 * assignments. Because they are independent, either may run first, and nothing is validated.
 */
package fr.ixsator.product.presentation.view.fragment.ter;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.presenter.ticketing.TerSearchPresenter;

public abstract class TerSearchFragment_MembersInjector implements MembersInjector<TerSearchFragment> {
  public static void injectPresenter(TerSearchFragment instance, TerSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDateTimeManager(TerSearchFragment instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }
}
