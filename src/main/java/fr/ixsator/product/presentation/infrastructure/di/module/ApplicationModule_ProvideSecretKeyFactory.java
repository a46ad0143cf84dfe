/*
 * Produces a String binding by giving a java.security.Key and a MessageDigest, both taken from
 * providers, to ApplicationModule.provideDigestKey. get resolves the key first and then the
 * digest, and the static provideSecretKey refuses a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import java.security.Key;
import java.security.MessageDigest;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSecretKeyFactory implements Provider {
  public final ApplicationModule module;

  public final Provider keyProvider;

  public final Provider digestProvider;

  public ApplicationModule_ProvideSecretKeyFactory(ApplicationModule module, Provider keyProvider,
      Provider digestProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
    this.digestProvider = digestProvider;
  }

  @Override
  public String get() {
    // Both providers are queried on every call, in argument order: keyProvider, then
    // digestProvider.
    return provideSecretKey(module, (Key) keyProvider.get(), (MessageDigest) digestProvider.get());
  }

  public static ApplicationModule_ProvideSecretKeyFactory create(ApplicationModule module,
      Provider keyProvider, Provider digestProvider) {
    return new ApplicationModule_ProvideSecretKeyFactory(module, keyProvider, digestProvider);
  }

  /**
   * Returns exactly what provideDigestKey computes from key and digest, once the non-null check
   * passes.
   */
  public static String provideSecretKey(ApplicationModule instance, Key key, MessageDigest digest) {
    return Preconditions.checkNotNullFromProvides(instance.provideDigestKey(key, digest));
  }
}
