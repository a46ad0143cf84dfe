/*
 * Supplies a String taken from the module's provideAndroidId method. There are no dependencies,
 * and each get() call invokes the module method again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePhoneIdFactory implements Provider<String> {
  public final ApplicationModule module;

  public ApplicationModule_ProvidePhoneIdFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvidePhoneId(module);
  }

  public static ApplicationModule_ProvidePhoneIdFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePhoneIdFactory(module);
  }

  public static String proxyProvidePhoneId(ApplicationModule instance) {
    // Throws NullPointerException if provideAndroidId returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidId());
  }
}
