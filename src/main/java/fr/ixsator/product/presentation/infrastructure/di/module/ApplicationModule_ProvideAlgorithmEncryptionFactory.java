/*
 * Supplies the AlgorithmEncryption service by passing a RawFileStringReader and a
 * PasswordBasedDecryption, each taken from its provider, into module.provideAlgorithmEncryption.
 * get() is the instance path. The static provideAlgorithmEncryption accepts ready-made
 * dependencies, so the same module call and null check can be reached without providers.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.infrastructure.ticketing.AlgorithmEncryption;
import fr.ixsator.product.data.infrastructure.ticketing.PasswordBasedDecryption;
import fr.ixsator.product.data.infrastructure.ticketing.RawFileStringReader;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAlgorithmEncryptionFactory implements Provider {
  public final ApplicationModule module;

  public final Provider readerProvider;

  public final Provider decryptionProvider;

  public ApplicationModule_ProvideAlgorithmEncryptionFactory(
      ApplicationModule module, Provider readerProvider, Provider decryptionProvider) {
    this.module = module;
    this.readerProvider = readerProvider;
    this.decryptionProvider = decryptionProvider;
  }

  public static ApplicationModule_ProvideAlgorithmEncryptionFactory create(
      ApplicationModule module, Provider readerProvider, Provider decryptionProvider) {
    return new ApplicationModule_ProvideAlgorithmEncryptionFactory(
        module, readerProvider, decryptionProvider);
  }

  public static AlgorithmEncryption provideAlgorithmEncryption(
      ApplicationModule module, RawFileStringReader reader, PasswordBasedDecryption decryption) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null AlgorithmEncryption.
    return Preconditions.checkNotNullFromProvides(module.provideAlgorithmEncryption(reader, decryption));
  }

  @Override
  public AlgorithmEncryption get() {
    // The reader is fetched before the decryption, following argument order.
    return provideAlgorithmEncryption(
        module,
        (RawFileStringReader) readerProvider.get(),
        (PasswordBasedDecryption) decryptionProvider.get());
  }
}
