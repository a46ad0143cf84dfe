/*
 * Injection factory for DisruptionOperatorsProvider. get() reads a Context from contextProvider on
 * every call and passes it to newInstance, which always constructs a fresh
 * DisruptionOperatorsProvider. The static create() builds the factory around a Context provider,
 * and newInstance can be called directly when a Context is already at hand.
 */
package fr.ixsator.product.presentation.infrastructure.resources;

import android.content.Context;

import javax.inject.Provider;

public final class DisruptionOperatorsProvider_Factory implements Provider<DisruptionOperatorsProvider> {
  public final Provider<Context> contextProvider;

  public DisruptionOperatorsProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DisruptionOperatorsProvider get() {
    return newInstance(contextProvider.get());
  }

  public static DisruptionOperatorsProvider_Factory create(Provider<Context> contextProvider) {
    return new DisruptionOperatorsProvider_Factory(contextProvider);
  }

  public static DisruptionOperatorsProvider newInstance(Context context) {
    return new DisruptionOperatorsProvider(context);
  }
}
