/*
 * Supplies a SpecificOptionProvider by handing an Android Context from contextProvider to
 * ApplicationModule.provideSpecificOptionProvider. The Context is resolved only when get runs, and
 * the static helper enforces a non-null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.infrastructure.preferences.SpecificOptionProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSpecificOptionProviderFactory implements Provider {
  public final ApplicationModule module;

  public final Provider contextProvider;

  public ApplicationModule_ProvideSpecificOptionProviderFactory(ApplicationModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpecificOptionProvider get() {
    // The raw provider value must be an android.content.Context, or the cast throws
    // ClassCastException.
    return provideSpecificOptionProvider(module, (Context) contextProvider.get());
  }

  public static ApplicationModule_ProvideSpecificOptionProviderFactory create(
      ApplicationModule module, Provider contextProvider) {
    return new ApplicationModule_ProvideSpecificOptionProviderFactory(module, contextProvider);
  }

  public static SpecificOptionProvider provideSpecificOptionProvider(ApplicationModule instance,
      Context context) {
    // A null SpecificOptionProvider from the module surfaces as NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSpecificOptionProvider(context));
  }
}
