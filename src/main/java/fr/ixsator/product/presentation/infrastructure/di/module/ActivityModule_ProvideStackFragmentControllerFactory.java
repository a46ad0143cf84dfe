/*
 * Lets the StackFragmentController from an ActivityModule be injected through a Provider that
 * forwards to the module on each get().
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.view.fragment.stack.StackFragmentController;

import javax.inject.Provider;

public final class ActivityModule_ProvideStackFragmentControllerFactory implements Provider {
  public final ActivityModule module;

  public ActivityModule_ProvideStackFragmentControllerFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideStackFragmentControllerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideStackFragmentControllerFactory(module);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides and is then cast. Any sharing of the controller
   * depends on provideStackFragmentController.
   */
  public static StackFragmentController provideStackFragmentController(ActivityModule module) {
    // A null from the module throws NullPointerException inside
    // Preconditions.checkNotNullFromProvides, before the cast.
    return (StackFragmentController) Preconditions.checkNotNullFromProvides(module.provideStackFragmentController());
  }

  @Override
  public StackFragmentController get() {
    // No caching happens here, and each call runs the module's method again.
    return provideStackFragmentController(module);
  }
}
