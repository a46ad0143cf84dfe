/*
 * Injects the WebPaymentEShopPresenter, a ClickListenerFactory and a DrawableProvider into a
 * WebPaymentEShopFragment by assigning each straight to the matching field. The three static
 * methods are independent and can run in any order; each replaces the field's prior value and
 * stores null unchecked.
 */
package fr.ixsator.product.presentation.view.fragment.eshop;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.presenter.WebPaymentEShopPresenter;

public abstract class WebPaymentEShopFragment_MembersInjector implements MembersInjector<WebPaymentEShopFragment> {
  public static void injectEShopPresenter(WebPaymentEShopFragment instance,
      WebPaymentEShopPresenter eShopPresenter) {
    instance.eShopPresenter = eShopPresenter;
  }

  public static void injectClickListenerFactory(WebPaymentEShopFragment instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void injectDrawableProvider(WebPaymentEShopFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }
}
