/*
 * Supplies a MessageDigest by calling ApplicationModule.provideSha256Digest on every get, with no
 * caching, so each caller receives whatever object that module method returns at that moment.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import java.security.MessageDigest;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMessageDigestFactory implements Provider<MessageDigest> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideMessageDigestFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideMessageDigestFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMessageDigestFactory(module);
  }

  public static MessageDigest provideMessageDigest(ApplicationModule instance) {
    // Rejects a null digest from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSha256Digest());
  }

  @Override
  public MessageDigest get() {
    return provideMessageDigest(module);
  }
}
