/*
 * Supplies a WKTParser by calling ApplicationModule.provideWKTParser, which takes no dependencies,
 * so the factory holds only the module.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.parser.WKTParser;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWKTParserFactory implements Provider {
  public final ApplicationModule module;

  public ApplicationModule_ProvideWKTParserFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Only wraps the module; no parser is created until get is called.
   */
  public static ApplicationModule_ProvideWKTParserFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideWKTParserFactory(module);
  }

  /**
   * Each call goes to provideWKTParser again; this class stores no parser.
   */
  public static WKTParser provideWKTParser(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWKTParser());
  }

  @Override
  public WKTParser get() {
    // Delegates with the stored module; a null return surfaces as a NullPointerException.
    return provideWKTParser(module);
  }
}
