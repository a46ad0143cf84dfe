/*
 * Supplies a new PostalCodeTranslator on each get(), built from an Android Context taken from the
 * wrapped provider.
 */
package fr.ixsator.product.data.translator;

import android.content.Context;

import javax.inject.Provider;

public final class PostalCodeTranslator_Factory implements Provider<PostalCodeTranslator> {
  public final Provider<Context> providerProvider;

  public PostalCodeTranslator_Factory(Provider<Context> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public PostalCodeTranslator get() {
    // The Context provider is asked on every call, and the result is passed straight to
    // newInstance.
    return newInstance(providerProvider.get());
  }

  public static PostalCodeTranslator_Factory create(Provider<Context> providerProvider) {
    return new PostalCodeTranslator_Factory(providerProvider);
  }

  public static PostalCodeTranslator newInstance(Context provider) {
    return new PostalCodeTranslator(provider);
  }
}
