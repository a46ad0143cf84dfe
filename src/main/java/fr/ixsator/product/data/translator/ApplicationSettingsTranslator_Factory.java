/*
 * Injection provider that builds an ApplicationSettingsTranslator from an Android Context. create
 * returns a new factory per call, each get pulls a Context from the stored provider, and
 * newInstance lets a caller pass a Context directly.
 */
package fr.ixsator.product.data.translator;

import android.content.Context;

import javax.inject.Provider;

public final class ApplicationSettingsTranslator_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public ApplicationSettingsTranslator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationSettingsTranslator get() {
    return newInstance(contextProvider.get());
  }

  public static ApplicationSettingsTranslator_Factory create(Provider<Context> contextProvider) {
    return new ApplicationSettingsTranslator_Factory(contextProvider);
  }

  public static ApplicationSettingsTranslator newInstance(Context context) {
    return new ApplicationSettingsTranslator(context);
  }
}
