/*
 * Exposes the module's StructuringLineController as an injectable Provider with no dependencies of
 * its own, forwarding each get() to the static method.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.StructuringLineController;

import javax.inject.Provider;

public final class ActivityModule_ProvideStructuringLineControllerFactory implements Provider {
  public final ActivityModule module;

  public ActivityModule_ProvideStructuringLineControllerFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideStructuringLineControllerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideStructuringLineControllerFactory(module);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides and is then cast. Any sharing of the controller
   * depends on provideStructuringLineController.
   */
  public static StructuringLineController provideStructuringLineController(ActivityModule module) {
    // A null controller is rejected with NullPointerException before the cast, and a value of
    // another type fails the cast with ClassCastException.
    return (StructuringLineController) Preconditions.checkNotNullFromProvides(module.provideStructuringLineController());
  }

  @Override
  public StructuringLineController get() {
    // Nothing is stored between calls.
    return provideStructuringLineController(module);
  }
}
