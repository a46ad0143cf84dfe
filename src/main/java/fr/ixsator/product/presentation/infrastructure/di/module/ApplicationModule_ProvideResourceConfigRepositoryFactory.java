/*
 * Holds a static helper that hands a ResourceConfigRepositoryImpl to the module's
 * provideResourceConfigRepository and returns the result as a ResourceConfigRepository.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.repository.resources.ResourceConfigRepositoryImpl;
import fr.ixsator.product.domain.repository.ResourceConfigRepository;

import javax.inject.Provider;

/**
 * Abstract with no get(), so the caller must build or resolve the implementation and then call the
 * static method.
 */
public abstract class ApplicationModule_ProvideResourceConfigRepositoryFactory implements Provider<ResourceConfigRepository> {
  public static ResourceConfigRepository proxyProvideResourceConfigRepository(
      ApplicationModule instance, ResourceConfigRepositoryImpl resourceApiRestClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceConfigRepository(resourceApiRestClient));
  }
}
