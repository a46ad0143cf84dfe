/*
 * Builds ErrorElementProvider objects for dependency injection. Each get call resolves a Context
 * and then a ClickListenerFactory from the held providers and passes them to newInstance, so every
 * call returns a new object. create and newInstance let callers build either through providers or
 * from dependencies they already hold.
 */
package fr.ixsator.product.presentation.infrastructure.error;

import android.content.Context;

import fr.ixsator.product.presentation.listener.ClickListenerFactory;

import javax.inject.Provider;

public final class ErrorElementProvider_Factory implements Provider<ErrorElementProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<ClickListenerFactory> clickListenerFactoryProvider;

  public ErrorElementProvider_Factory(Provider<Context> contextProvider,
      Provider<ClickListenerFactory> clickListenerFactoryProvider) {
    this.contextProvider = contextProvider;
    this.clickListenerFactoryProvider = clickListenerFactoryProvider;
  }

  @Override
  public ErrorElementProvider get() {
    return newInstance(contextProvider.get(), clickListenerFactoryProvider.get());
  }

  public static ErrorElementProvider_Factory create(Provider<Context> contextProvider,
      Provider<ClickListenerFactory> clickListenerFactoryProvider) {
    return new ErrorElementProvider_Factory(contextProvider, clickListenerFactoryProvider);
  }

  public static ErrorElementProvider newInstance(Context context,
      ClickListenerFactory clickListenerFactory) {
    return new ErrorElementProvider(context, clickListenerFactory);
  }
}
