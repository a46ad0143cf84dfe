/*
 * Supplies a RawFileStringReader by passing an Android Context from its provider to the module's
 * provideRawFileStringReader. Each get() call fetches the context and calls the module again. The
 * static proxy method rejects a null reader with NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.infrastructure.ticketing.RawFileStringReader;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRawFileStringReaderFactory implements Provider<RawFileStringReader> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideRawFileStringReaderFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RawFileStringReader get() {
    // The context is resolved at request time, not when the factory is constructed.
    return proxyProvideRawFileStringReader(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideRawFileStringReaderFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideRawFileStringReaderFactory(module, contextProvider);
  }

  public static RawFileStringReader proxyProvideRawFileStringReader(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRawFileStringReader(context));
  }
}
