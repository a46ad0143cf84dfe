/*
 * Supplies a PasswordBasedDecryption that ApplicationModule builds from an Android Context, which
 * is taken from the context provider on every get; the static method performs the null check on
 * the result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.infrastructure.ticketing.PasswordBasedDecryption;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePasswordBasedDecryptionFactory implements Provider<PasswordBasedDecryption> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvidePasswordBasedDecryptionFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ApplicationModule_ProvidePasswordBasedDecryptionFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidePasswordBasedDecryptionFactory(module, contextProvider);
  }

  public static PasswordBasedDecryption providePasswordBasedDecryption(ApplicationModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null for this context.
    return Preconditions.checkNotNullFromProvides(instance.providePasswordBasedDecryption(context));
  }

  @Override
  public PasswordBasedDecryption get() {
    // The Context is fetched anew from its provider on each call, and no decryption object is kept
    // here.
    return providePasswordBasedDecryption(module, contextProvider.get());
  }
}
