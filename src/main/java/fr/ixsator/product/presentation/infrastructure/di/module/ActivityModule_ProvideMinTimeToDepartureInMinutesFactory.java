/*
 * Supplies the minimum time to departure from an ActivityModule through the Provider interface,
 * calling the module anew on each get() rather than caching.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import javax.inject.Provider;

public final class ActivityModule_ProvideMinTimeToDepartureInMinutesFactory implements Provider {
  public final ActivityModule module;

  public ActivityModule_ProvideMinTimeToDepartureInMinutesFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideMinTimeToDepartureInMinutesFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideMinTimeToDepartureInMinutesFactory(module);
  }

  /**
   * Primitive int, so no Preconditions.checkNotNullFromProvides step applies and the boxed result from get() is never
   * null.
   */
  public static int provideMinTimeToDepartureInMinutes(ActivityModule module) {
    return module.provideMinTimeToDepartureInMinutes();
  }

  @Override
  public Integer get() {
    // No bounds are checked here, so a zero or negative value from the module reaches callers as
    // is.
    return provideMinTimeToDepartureInMinutes(module);
  }
}
