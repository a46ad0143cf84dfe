/*
 * Injection factory for TransportTileProvider. Every get() call pulls a Context from
 * contextProvider and forwards it to newInstance, which returns a newly constructed
 * TransportTileProvider. No instance is reused, and create() simply wraps the given Context
 * provider.
 */
package fr.ixsator.product.presentation.infrastructure.resources;

import android.content.Context;

import javax.inject.Provider;

public final class TransportTileProvider_Factory implements Provider<TransportTileProvider> {
  public final Provider<Context> contextProvider;

  public TransportTileProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TransportTileProvider get() {
    return newInstance(contextProvider.get());
  }

  public static TransportTileProvider_Factory create(Provider<Context> contextProvider) {
    return new TransportTileProvider_Factory(contextProvider);
  }

  public static TransportTileProvider newInstance(Context context) {
    return new TransportTileProvider(context);
  }
}
