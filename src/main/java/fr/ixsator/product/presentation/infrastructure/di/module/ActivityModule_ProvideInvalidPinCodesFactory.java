package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Provider for the invalid PIN code list. Each get() asks the held module again and keeps nothing
 * between calls.
 */
public final class ActivityModule_ProvideInvalidPinCodesFactory implements Provider {
  public final ActivityModule module;

  public ActivityModule_ProvideInvalidPinCodesFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideInvalidPinCodesFactory create(ActivityModule module) {
    return new ActivityModule_ProvideInvalidPinCodesFactory(module);
  }

  /**
   * The value is whatever provideStringListResource returns, passed through Preconditions.checkNotNullFromProvides and
   * cast to a raw List, so element types are not checked here.
   */
  public static List provideInvalidPinCodes(ActivityModule module) {
    return (List) Preconditions.checkNotNullFromProvides(module.provideStringListResource());
  }

  @Override
  public List get() {
    return provideInvalidPinCodes(module);
  }
}
