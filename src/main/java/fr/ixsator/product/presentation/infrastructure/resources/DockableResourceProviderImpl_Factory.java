/*
 * Injection factory for DockableResourceProviderImpl, which needs two dependencies. Each get()
 * call pulls a Context and a DateTimeManager from their providers, in that order, and passes both
 * to newInstance, which constructs a new DockableResourceProviderImpl every time. Nothing is
 * cached, so the results depend on what the two providers return. create() builds the factory from
 * the same two providers.
 */
package fr.ixsator.product.presentation.infrastructure.resources;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class DockableResourceProviderImpl_Factory implements Provider<DockableResourceProviderImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public DockableResourceProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    this.contextProvider = contextProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public DockableResourceProviderImpl get() {
    return newInstance(contextProvider.get(), dateTimeManagerProvider.get());
  }

  public static DockableResourceProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new DockableResourceProviderImpl_Factory(contextProvider, dateTimeManagerProvider);
  }

  public static DockableResourceProviderImpl newInstance(Context context,
      DateTimeManager dateTimeManager) {
    return new DockableResourceProviderImpl(context, dateTimeManager);
  }
}
