/*
 * Sets the two dependencies of a CreditCardFormFragment, a web-view client factory and the credit
 * card presenter, by direct field assignment. There is no null check and no required order.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory;
import fr.ixsator.product.presentation.presenter.MyCreditCardPresenter;

public abstract class CreditCardFormFragment_MembersInjector implements MembersInjector<CreditCardFormFragment> {
  public static void injectWebViewKlientFactory(CreditCardFormFragment instance,
      WebViewKlientFactory webViewKlientFactory) {
    instance.webViewKlientFactory = webViewKlientFactory;
  }

  public static void injectPresenter(CreditCardFormFragment instance,
      MyCreditCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
