/*
 * Holds only a static helper that builds a DownloadFileProvider by passing an HTTP request maker
 * and a plan translator to the module's provideDownloadFileProvider.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.PlanTranslator;
import fr.ixsator.product.domain.infrastructure.provider.DownloadFileProvider;

import javax.inject.Provider;

/**
 * Declared abstract with no get() body, so it cannot be instantiated. Callers use the static
 * method with dependencies they have already resolved.
 */
public abstract class ApplicationModule_ProvidePlansProviderFactory implements Provider<DownloadFileProvider> {
  public static DownloadFileProvider proxyProvidePlansProvider(ApplicationModule instance,
      HttpRequestMaker httpRequestMaker, PlanTranslator planTranslator) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadFileProvider(httpRequestMaker, planTranslator));
  }
}
