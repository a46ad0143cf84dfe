/*
 * Supplies a MessagingRegistrationRepository that ApplicationModule assembles from a
 * MessagingIdDataReader, a MessagingIdDataWriter and a MessagingIdTranslator. The three inputs
 * come from separate providers held as fields. get asks each provider for a value, in reader,
 * writer, translator order, and passes the values to the static
 * provideMessagingRegistrationRepository. That method returns the module's result unless it is
 * null, in which case it throws NullPointerException. Each get call repeats the whole chain, since
 * no result is kept.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.accessor.MessagingIdDataReader;
import fr.ixsator.product.data.database.accessor.MessagingIdDataWriter;
import fr.ixsator.product.data.translator.MessagingIdTranslator;
import fr.ixsator.product.domain.repository.MessagingRegistrationRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMessagingRegistrationRepositoryFactory implements Provider<MessagingRegistrationRepository> {
  public final ApplicationModule module;

  /**
   * The reader and writer providers have distinct types, so the compiler rejects a swap between
   * them when this factory is wired.
   */
  public final Provider<MessagingIdDataReader> idDataReaderProvider;

  public final Provider<MessagingIdDataWriter> idDataWriterProvider;

  public final Provider<MessagingIdTranslator> idTranslatorProvider;

  public ApplicationModule_ProvideMessagingRegistrationRepositoryFactory(
      ApplicationModule module, Provider<MessagingIdDataReader> idDataReaderProvider,
      Provider<MessagingIdDataWriter> idDataWriterProvider,
      Provider<MessagingIdTranslator> idTranslatorProvider) {
    this.module = module;
    this.idDataReaderProvider = idDataReaderProvider;
    this.idDataWriterProvider = idDataWriterProvider;
    this.idTranslatorProvider = idTranslatorProvider;
  }

  public static ApplicationModule_ProvideMessagingRegistrationRepositoryFactory create(
      ApplicationModule module, Provider<MessagingIdDataReader> idDataReaderProvider,
      Provider<MessagingIdDataWriter> idDataWriterProvider,
      Provider<MessagingIdTranslator> idTranslatorProvider) {
    return new ApplicationModule_ProvideMessagingRegistrationRepositoryFactory(module, idDataReaderProvider, idDataWriterProvider, idTranslatorProvider);
  }

  public static MessagingRegistrationRepository provideMessagingRegistrationRepository(
      ApplicationModule instance, MessagingIdDataReader idDataReader,
      MessagingIdDataWriter idDataWriter, MessagingIdTranslator idTranslator) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessagingRegistrationRepository(idDataReader, idDataWriter, idTranslator));
  }

  @Override
  public MessagingRegistrationRepository get() {
    // If any provider throws, the later providers are not asked and the module method is not
    // called.
    return provideMessagingRegistrationRepository(module, idDataReaderProvider.get(), idDataWriterProvider.get(), idTranslatorProvider.get());
  }
}
