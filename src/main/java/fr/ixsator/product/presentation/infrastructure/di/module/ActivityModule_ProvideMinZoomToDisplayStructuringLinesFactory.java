package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for the minimum zoom at which structuring lines are drawn, read from
 * provideMinZoomToDisplayStructuringLines.
 */
public final class ActivityModule_ProvideMinZoomToDisplayStructuringLinesFactory implements
    Provider {
  public final ActivityModule module;

  public ActivityModule_ProvideMinZoomToDisplayStructuringLinesFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideMinZoomToDisplayStructuringLinesFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideMinZoomToDisplayStructuringLinesFactory(module);
  }

  /**
   * The result is a boxed Float that has passed through Preconditions.checkNotNullFromProvides.
   */
  public static Float provideMinZoomToDisplayStructuringLines(ActivityModule module) {
    return (Float) Preconditions.checkNotNullFromProvides(module.provideMinZoomToDisplayStructuringLines());
  }

  @Override
  public Float get() {
    return provideMinZoomToDisplayStructuringLines(module);
  }
}
