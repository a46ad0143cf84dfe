/*
 * Static methods write each dependency of an OfferListEShopFragment directly into the fragment's
 * field of the same role: its presenter, AdapterFactory, DeviceIndependentConverter and
 * WebViewKlientFactory. The methods are independent, so they can run in any order, and each one
 * overwrites whatever the field held before without checking for null.
 */
package fr.ixsator.product.presentation.view.fragment.eshop;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory;
import fr.ixsator.product.presentation.presenter.ticketing.OfferListEShopPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class OfferListEShopFragment_MembersInjector implements MembersInjector<OfferListEShopFragment> {
  public static void injectPresenter(OfferListEShopFragment instance,
      OfferListEShopPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterFactory(OfferListEShopFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectDeviceIndependentConverter(OfferListEShopFragment instance,
      DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  public static void injectWebViewKlientFactory(OfferListEShopFragment instance,
      WebViewKlientFactory webViewKlientFactory) {
    instance.webViewKlientFactory = webViewKlientFactory;
  }
}
