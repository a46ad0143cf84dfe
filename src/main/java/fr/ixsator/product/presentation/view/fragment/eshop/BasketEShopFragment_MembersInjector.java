/*
 * Supplies a BasketEShopFragment with its adapter factory, presenter, DownloadFileProvider,
 * WebViewKlientFactory and DeviceIndependentConverter, each by a static method that assigns one
 * package-visible field. The methods share no state, so order is free and a repeat call just
 * replaces the field.
 */
package fr.ixsator.product.presentation.view.fragment.eshop;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.download.DownloadFileProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory;
import fr.ixsator.product.presentation.presenter.ticketing.BasketEShopPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class BasketEShopFragment_MembersInjector implements MembersInjector<BasketEShopFragment> {
  public static void injectAdapterFactory(
      BasketEShopFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectPresenter(
      BasketEShopFragment instance, BasketEShopPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * No download starts here; only the provider reference is stored.
   */
  public static void injectDownloadFileProvider(
      BasketEShopFragment instance, DownloadFileProvider downloadFileProvider) {
    instance.downloadFileProvider = downloadFileProvider;
  }

  /**
   * Null is stored unchecked, so a missing factory shows up only when the fragment first reads the
   * field.
   */
  public static void injectWebViewKlientFactory(
      BasketEShopFragment instance, WebViewKlientFactory webViewKlientFactory) {
    instance.webViewKlientFactory = webViewKlientFactory;
  }

  public static void injectDeviceIndependentConverter(
      BasketEShopFragment instance, DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }
}
