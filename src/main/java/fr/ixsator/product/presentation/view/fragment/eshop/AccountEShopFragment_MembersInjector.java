/*
 * Fills five fields of an AccountEShopFragment, among them its AccountEShopPresenter, by direct
 * assignment. Each static method sets exactly one field and none reads another, so they may run in
 * any order and a repeated call just replaces the earlier value.
 */
package fr.ixsator.product.presentation.view.fragment.eshop;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory;
import fr.ixsator.product.presentation.presenter.ticketing.AccountEShopPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class AccountEShopFragment_MembersInjector implements MembersInjector<AccountEShopFragment> {
  public static void injectDateTimeManager(
      AccountEShopFragment instance, DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  public static void injectAdapterFactory(
      AccountEShopFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectDrawableProvider(
      AccountEShopFragment instance, DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  /**
   * Sets the presenter reference only; this method makes no link from the presenter back to the
   * fragment.
   */
  public static void injectAccountEShopPresenter(
      AccountEShopFragment instance, AccountEShopPresenter accountEShopPresenter) {
    instance.accountEShopPresenter = accountEShopPresenter;
  }

  public static void injectWebViewKlientFactory(
      AccountEShopFragment instance, WebViewKlientFactory webViewKlientFactory) {
    instance.webViewKlientFactory = webViewKlientFactory;
  }
}
