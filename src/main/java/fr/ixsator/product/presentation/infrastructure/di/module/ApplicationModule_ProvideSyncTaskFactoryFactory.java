/*
 * Static helper that builds a SyncTaskFactory from a UseCaseRunner through
 * ApplicationModule.provideSyncTaskFactory, throwing NullPointerException on a null result; the
 * abstract class keeps no state.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;

import javax.inject.Provider;

public abstract class ApplicationModule_ProvideSyncTaskFactoryFactory implements Provider {
  public static SyncTaskFactory create(ApplicationModule instance, UseCaseRunner runner) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncTaskFactory(runner));
  }
}
