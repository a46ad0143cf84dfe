/*
 * Provider that builds a new WebServiceConfig on every get(), each time taking a Context from the
 * context provider. create and newInstance give static access to the provider and to direct
 * construction.
 */
package fr.ixsator.product.data.http.retrofit;

import android.content.Context;

import javax.inject.Provider;

public final class WebServiceConfig_Factory implements Provider<WebServiceConfig> {
  private final Provider<Context> contextProvider;

  public WebServiceConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebServiceConfig get() {
    return newInstance(contextProvider.get());
  }

  public static WebServiceConfig_Factory create(Provider<Context> contextProvider) {
    return new WebServiceConfig_Factory(contextProvider);
  }

  public static WebServiceConfig newInstance(Context context) {
    return new WebServiceConfig(context);
  }
}
