/*
 * Injection provider that builds a ColorTranslator from an Android Context; create makes a new
 * factory per call, and each get fetches a Context and returns a new translator.
 */
package fr.ixsator.product.data.translator;

import android.content.Context;

import javax.inject.Provider;

public final class ColorTranslator_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public ColorTranslator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorTranslator get() {
    return newInstance(contextProvider.get());
  }

  public static ColorTranslator_Factory create(Provider<Context> contextProvider) {
    return new ColorTranslator_Factory(contextProvider);
  }

  public static ColorTranslator newInstance(Context context) {
    return new ColorTranslator(context);
  }
}
