/*
 * Supplies the SyncController binding from the argument-free
 * ApplicationModule.provideSyncController, holding only the module.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.controller.syncing.SyncController;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSyncControllerFactory implements Provider {
  public final ApplicationModule module;

  public ApplicationModule_ProvideSyncControllerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SyncController get() {
    // A fresh delegation on each get; this class does not cache the controller.
    return provideSyncController(module);
  }

  public static ApplicationModule_ProvideSyncControllerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSyncControllerFactory(module);
  }

  public static SyncController provideSyncController(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncController());
  }
}
