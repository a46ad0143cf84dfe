/*
 * Supplies a TimeUnitConverter by calling ApplicationModule.provideTimeUnitConverter, which takes
 * no arguments. Every get() calls the module again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTimeUnitConverterFactory implements Provider<TimeUnitConverter> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideTimeUnitConverterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public TimeUnitConverter get() {
    return provideTimeUnitConverter(module);
  }

  public static ApplicationModule_ProvideTimeUnitConverterFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideTimeUnitConverterFactory(module);
  }

  public static TimeUnitConverter provideTimeUnitConverter(ApplicationModule instance) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeUnitConverter());
  }
}
