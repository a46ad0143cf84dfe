/*
 * Injection factory for MacaroonConfigurationProvider. get() obtains a Context from
 * contextProvider each time it is called and passes it to newInstance, which always constructs a
 * new MacaroonConfigurationProvider. The static create() builds the factory around the provider
 * and keeps no other state.
 */
package fr.ixsator.product.presentation.infrastructure.resources;

import android.content.Context;

import javax.inject.Provider;

public final class MacaroonConfigurationProvider_Factory implements Provider<MacaroonConfigurationProvider> {
  public final Provider<Context> contextProvider;

  public MacaroonConfigurationProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MacaroonConfigurationProvider get() {
    return newInstance(contextProvider.get());
  }

  public static MacaroonConfigurationProvider_Factory create(Provider<Context> contextProvider) {
    return new MacaroonConfigurationProvider_Factory(contextProvider);
  }

  public static MacaroonConfigurationProvider newInstance(Context context) {
    return new MacaroonConfigurationProvider(context);
  }
}
