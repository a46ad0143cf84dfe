/*
 * Assembles the LocalNotificationSettingsRepository binding from a settings data reader, a
 * settings data writer and an AccountNotificationSettingsTranslator. get() resolves them in that
 * order, reader first, and passes them to the static helper, which lets ApplicationModule build
 * the repository and rejects a null result. Sibling factories in this package produce the same
 * reader and writer types from a DaoFactory.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.accessor.LocalNotificationSettingsDataReader;
import fr.ixsator.product.data.database.accessor.LocalNotificationSettingsDataWriter;
import fr.ixsator.product.data.translator.AccountNotificationSettingsTranslator;
import fr.ixsator.product.domain.repository.LocalNotificationSettingsRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocalNotificationSettingsRepositoryFactory implements Provider<LocalNotificationSettingsRepository> {
  public final ApplicationModule module;

  public final Provider<LocalNotificationSettingsDataReader> dataReaderProvider;

  public final Provider<LocalNotificationSettingsDataWriter> dataWriterProvider;

  /**
   * The translator type is for account notification settings, not local ones; this factory passes
   * it through to the module unchanged.
   */
  public final Provider<AccountNotificationSettingsTranslator> translatorProvider;

  public ApplicationModule_ProvideLocalNotificationSettingsRepositoryFactory(
      ApplicationModule module,
      Provider<LocalNotificationSettingsDataReader> dataReaderProvider,
      Provider<LocalNotificationSettingsDataWriter> dataWriterProvider,
      Provider<AccountNotificationSettingsTranslator> translatorProvider) {
    this.module = module;
    this.dataReaderProvider = dataReaderProvider;
    this.dataWriterProvider = dataWriterProvider;
    this.translatorProvider = translatorProvider;
  }

  @Override
  public LocalNotificationSettingsRepository get() {
    // Each call resolves reader, writer and translator again, in that order, before asking the
    // module for a repository.
    return provideLocalNotificationSettingsRepository(module, dataReaderProvider.get(), dataWriterProvider.get(), translatorProvider.get());
  }

  public static ApplicationModule_ProvideLocalNotificationSettingsRepositoryFactory create(
      ApplicationModule module,
      Provider<LocalNotificationSettingsDataReader> dataReaderProvider,
      Provider<LocalNotificationSettingsDataWriter> dataWriterProvider,
      Provider<AccountNotificationSettingsTranslator> translatorProvider) {
    return new ApplicationModule_ProvideLocalNotificationSettingsRepositoryFactory(module, dataReaderProvider, dataWriterProvider, translatorProvider);
  }

  /**
   * The parameter order is reader, writer, translator, unlike the writer-first order of the line
   * search history factory, so take care when copying call sites between the two.
   */
  public static LocalNotificationSettingsRepository provideLocalNotificationSettingsRepository(
      ApplicationModule instance, LocalNotificationSettingsDataReader dataReader,
      LocalNotificationSettingsDataWriter dataWriter,
      AccountNotificationSettingsTranslator translator) {
    // Throws a NullPointerException if the module's provideLocalNotificationSettingsRepository
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalNotificationSettingsRepository(dataReader, dataWriter, translator));
  }
}
