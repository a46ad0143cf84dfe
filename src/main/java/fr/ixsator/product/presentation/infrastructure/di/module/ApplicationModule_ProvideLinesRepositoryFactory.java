/*
 * Binds StructuringLinesRepository by calling ApplicationModule's
 * provideStructuringLinesRepository, with no other dependency, and null-checks the result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.repository.StructuringLinesRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLinesRepositoryFactory implements Provider<StructuringLinesRepository> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideLinesRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public StructuringLinesRepository get() {
    // The class is named for a lines repository, but what it returns is a
    // StructuringLinesRepository, the same type the module method's name refers to.
    return provideStructuringLinesRepository(module);
  }

  public static ApplicationModule_ProvideLinesRepositoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideLinesRepositoryFactory(module);
  }

  public static StructuringLinesRepository provideStructuringLinesRepository(
      ApplicationModule instance) {
    // A NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStructuringLinesRepository());
  }
}
