/*
 * Supplies a ServiceDescriptionFragment with its presenter, ImageManager and WebViewKlientFactory
 * through one static setter per field, each assigning directly. The setters are independent, so
 * they may run in any order, and none checks for null or an existing value.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.image.ImageManager;
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory;
import fr.ixsator.product.presentation.presenter.account.ServiceDescriptionPresenter;

public abstract class ServiceDescriptionFragment_MembersInjector
  implements MembersInjector<ServiceDescriptionFragment>
{
  public static void injectPresenter(ServiceDescriptionFragment instance, ServiceDescriptionPresenter presenter)
  {
    instance.presenter = presenter;
  }

  public static void injectImageManager(ServiceDescriptionFragment instance, ImageManager imageManager)
  {
    instance.imageManager = imageManager;
  }

  public static void injectWebViewKlientFactory(ServiceDescriptionFragment instance, WebViewKlientFactory webViewKlientFactory)
  {
    instance.webViewKlientFactory = webViewKlientFactory;
  }
}
