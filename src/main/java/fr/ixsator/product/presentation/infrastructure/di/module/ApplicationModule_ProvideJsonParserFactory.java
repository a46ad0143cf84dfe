/*
 * Exposes ApplicationModule's JsonParser as a Provider with no inputs. Both get() and the static
 * helper end in the module call plus a null check.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.json.JsonParser;

import javax.inject.Provider;

public final class ApplicationModule_ProvideJsonParserFactory implements Provider<JsonParser> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideJsonParserFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public JsonParser get() {
    return provideJsonParser(module);
  }

  public static ApplicationModule_ProvideJsonParserFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideJsonParserFactory(module);
  }

  public static JsonParser provideJsonParser(ApplicationModule instance) {
    // A null parser from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideJsonParser());
  }
}
