/*
 * Exposes ApplicationModule's IdPairRepository through a Provider that has no dependencies of its
 * own. get() and the static provideIdPairRepository both call the module and null-check its
 * answer.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.repository.IdPairRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideIdPairRepositoryFactory implements Provider<IdPairRepository> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideIdPairRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IdPairRepository get() {
    return provideIdPairRepository(module);
  }

  public static ApplicationModule_ProvideIdPairRepositoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideIdPairRepositoryFactory(module);
  }

  public static IdPairRepository provideIdPairRepository(ApplicationModule instance) {
    // Throws a NullPointerException when the module returns null, so an injected IdPairRepository
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideIdPairRepository());
  }
}
