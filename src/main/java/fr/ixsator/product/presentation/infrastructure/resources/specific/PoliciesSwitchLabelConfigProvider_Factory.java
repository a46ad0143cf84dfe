/*
 * Injection factory for PoliciesSwitchLabelConfigProvider. Each get() call asks contextProvider
 * for a Context and passes it to newInstance, which constructs a new
 * PoliciesSwitchLabelConfigProvider, so repeated calls yield separate objects. create() wraps a
 * Context provider, and newInstance lets callers holding a Context build one directly.
 */
package fr.ixsator.product.presentation.infrastructure.resources.specific;

import android.content.Context;

import javax.inject.Provider;

public final class PoliciesSwitchLabelConfigProvider_Factory implements Provider<PoliciesSwitchLabelConfigProvider> {
  public final Provider<Context> contextProvider;

  public PoliciesSwitchLabelConfigProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PoliciesSwitchLabelConfigProvider get() {
    return newInstance(contextProvider.get());
  }

  public static PoliciesSwitchLabelConfigProvider_Factory create(
      Provider<Context> contextProvider) {
    return new PoliciesSwitchLabelConfigProvider_Factory(contextProvider);
  }

  public static PoliciesSwitchLabelConfigProvider newInstance(Context context) {
    return new PoliciesSwitchLabelConfigProvider(context);
  }
}
