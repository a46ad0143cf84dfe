/*
 * Sets the DateTimeManager and AddNewCardEShopPresenter fields of an AddNewCardEShopFragment, one
 * direct assignment per static method, in any order and with no null check.
 */
package fr.ixsator.product.presentation.view.fragment.eshop;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.presenter.ticketing.AddNewCardEShopPresenter;

public abstract class AddNewCardEShopFragment_MembersInjector implements MembersInjector<AddNewCardEShopFragment> {
  public static void injectDateTimeManager(
      AddNewCardEShopFragment instance, DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  /**
   * Replaces any presenter already set.
   */
  public static void injectPresenter(
      AddNewCardEShopFragment instance, AddNewCardEShopPresenter presenter) {
    instance.presenter = presenter;
  }
}
