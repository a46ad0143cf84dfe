/*
 * Supplies a java.util.concurrent.ThreadFactory by calling ApplicationModule.provideThreadFactory,
 * which takes no arguments. Every get() calls the module again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import java.util.concurrent.ThreadFactory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThreadFactoryFactory implements Provider<ThreadFactory> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideThreadFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ThreadFactory get() {
    return provideThreadFactory(module);
  }

  public static ApplicationModule_ProvideThreadFactoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideThreadFactoryFactory(module);
  }

  public static ThreadFactory provideThreadFactory(ApplicationModule instance) {
    // A null ThreadFactory from the module is rejected with a NullPointerException by Dagger's
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideThreadFactory());
  }
}
