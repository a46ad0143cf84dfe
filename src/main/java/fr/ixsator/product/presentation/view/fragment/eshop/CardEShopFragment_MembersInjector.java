/*
 * Sets four fields of a CardEShopFragment (DateTimeManager, CardEShopPresenter,
 * SignInModelManager, EShopPreferences), one plain assignment per static method, with no order
 * between calls and no null check.
 */
package fr.ixsator.product.presentation.view.fragment.eshop;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.preference.EShopPreferences;
import fr.ixsator.product.presentation.model.signin.SignInModelManager;
import fr.ixsator.product.presentation.presenter.ticketing.CardEShopPresenter;

public abstract class CardEShopFragment_MembersInjector implements MembersInjector<CardEShopFragment> {
  public static void injectDateTimeManager(
      CardEShopFragment instance, DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  public static void injectPresenter(CardEShopFragment instance, CardEShopPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSignInModelManager(
      CardEShopFragment instance, SignInModelManager signInModelManager) {
    instance.signInModelManager = signInModelManager;
  }

  /**
   * Hands over the preferences object itself, so the fragment and any other holder of it share the
   * same instance.
   */
  public static void injectEShopPreferences(
      CardEShopFragment instance, EShopPreferences eShopPreferences) {
    instance.eShopPreferences = eShopPreferences;
  }
}
