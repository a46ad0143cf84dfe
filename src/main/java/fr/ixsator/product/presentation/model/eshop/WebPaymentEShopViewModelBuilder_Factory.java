/*
 * Supplies WebPaymentEShopViewModelBuilder objects, which need no dependencies, so the factory
 * itself is shared as one instance while get still builds a new builder per call.
 */
package fr.ixsator.product.presentation.model.eshop;

import javax.inject.Provider;

public final class WebPaymentEShopViewModelBuilder_Factory implements Provider<WebPaymentEShopViewModelBuilder> {
  @Override
  public WebPaymentEShopViewModelBuilder get() {
    return newInstance();
  }

  public static WebPaymentEShopViewModelBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebPaymentEShopViewModelBuilder newInstance() {
    return new WebPaymentEShopViewModelBuilder();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only once, on the first create call.
   */
  public static final class InstanceHolder {
    private static final WebPaymentEShopViewModelBuilder_Factory INSTANCE = new WebPaymentEShopViewModelBuilder_Factory();

    private InstanceHolder() {}
  }
}
