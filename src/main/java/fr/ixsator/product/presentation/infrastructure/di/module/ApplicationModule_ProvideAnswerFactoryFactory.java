/*
 * Exposes the module's AnswerFactory as a Provider. create and the constructor only store the
 * module, and each get() calls provideAnswerFactory, which asks the module and throws
 * NullPointerException rather than return null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.AnswerFactory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAnswerFactoryFactory implements Provider {
  public final ApplicationModule module;

  public ApplicationModule_ProvideAnswerFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideAnswerFactoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAnswerFactoryFactory(module);
  }

  public static AnswerFactory provideAnswerFactory(ApplicationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAnswerFactory());
  }

  @Override
  public AnswerFactory get() {
    // Nothing is cached; each call reaches the module.
    return provideAnswerFactory(module);
  }
}
