/*
 * Sets four dependencies on an ActiveTicketInformationFragment: its presenter, a web view client
 * factory, a drawable provider and an image manager. Each static method writes one field of the
 * given instance directly and checks nothing. The calls can therefore run in any order, and
 * repeating a call replaces the earlier value.
 */
package fr.ixsator.product.presentation.view.fragment.ter;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.image.ImageManager;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory;
import fr.ixsator.product.presentation.presenter.ticketing.TerActiveTicketInformationPresenter;

public abstract class ActiveTicketInformationFragment_MembersInjector implements MembersInjector<ActiveTicketInformationFragment> {
  public static void injectPresenter(ActiveTicketInformationFragment instance,
      TerActiveTicketInformationPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The parameter type is spelled WebViewKlientFactory while the field is webViewClientFactory,
   * but the field receives exactly the object passed.
   */
  public static void injectWebViewClientFactory(ActiveTicketInformationFragment instance,
      WebViewKlientFactory webViewClientFactory) {
    instance.webViewClientFactory = webViewClientFactory;
  }

  public static void injectDrawableProvider(ActiveTicketInformationFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectImageManager(ActiveTicketInformationFragment instance,
      ImageManager imageManager) {
    instance.imageManager = imageManager;
  }
}
