/*
 * Makes the module's QrCodeGenerator available through the Provider interface, delegating to the
 * module on every get() with no caching of its own, so whether callers share one generator rests
 * on provideQrCodeGenerator.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.scanner.QrCodeGenerator;

import javax.inject.Provider;

public final class ActivityModule_ProvideQrCodeGeneratorFactory implements Provider {
  public final ActivityModule module;

  public ActivityModule_ProvideQrCodeGeneratorFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideQrCodeGeneratorFactory create(ActivityModule module) {
    return new ActivityModule_ProvideQrCodeGeneratorFactory(module);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides and is then cast to QrCodeGenerator.
   */
  public static QrCodeGenerator provideQrCodeGenerator(ActivityModule module) {
    // A null return raises NullPointerException before the cast is reached.
    return (QrCodeGenerator) Preconditions.checkNotNullFromProvides(module.provideQrCodeGenerator());
  }

  @Override
  public QrCodeGenerator get() {
    return provideQrCodeGenerator(module);
  }
}
