/*
 * Supplies a TripPointsRepository that the module builds with no inputs. get() just forwards the
 * stored module to the static proxy, which rejects a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.repository.TripPointsRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTripPointsRepositoryFactory implements Provider {
  public final ApplicationModule module;

  public ApplicationModule_ProvideTripPointsRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideTripPointsRepositoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideTripPointsRepositoryFactory(module);
  }

  public static TripPointsRepository proxyProvideTripPointsRepository(ApplicationModule instance) {
    // provideTripPointsRepository runs on every use, and whether the same repository comes back
    // each time is decided by that method alone.
    return (TripPointsRepository) Preconditions.checkNotNullFromProvides(instance.provideTripPointsRepository());
  }

  @Override
  public TripPointsRepository get() {
    return proxyProvideTripPointsRepository(module);
  }
}
