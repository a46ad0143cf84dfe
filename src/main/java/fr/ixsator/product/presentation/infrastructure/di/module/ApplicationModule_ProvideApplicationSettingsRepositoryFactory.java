/*
 * Assembles an ApplicationSettingsRepository from a reader, a writer and a translator. It asks
 * each stored provider for its value and hands the three to the module's
 * provideApplicationSettingsRepository. The providers are kept unresolved until get(), which
 * routes through the static method. Callers that already hold the three dependencies can use that
 * static method directly. A null result from the module is turned into an exception rather than
 * returned.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.accessor.ApplicationSettingsReader;
import fr.ixsator.product.data.database.accessor.ApplicationSettingsWriter;
import fr.ixsator.product.data.translator.ApplicationSettingsTranslator;
import fr.ixsator.product.domain.repository.ApplicationSettingsRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationSettingsRepositoryFactory implements Provider {
  public final ApplicationModule module;

  public final Provider readerProvider;

  public final Provider writerProvider;

  public final Provider translatorProvider;

  public ApplicationModule_ProvideApplicationSettingsRepositoryFactory(ApplicationModule module,
          Provider readerProvider, Provider writerProvider, Provider translatorProvider) {
    this.module = module;
    this.readerProvider = readerProvider;
    this.writerProvider = writerProvider;
    this.translatorProvider = translatorProvider;
  }

  public static ApplicationModule_ProvideApplicationSettingsRepositoryFactory create(
          ApplicationModule module, Provider readerProvider, Provider writerProvider,
          Provider translatorProvider) {
    // Arguments are positional: the module, then the reader, writer and translator providers. A
    // swap is not detected here and only appears when get() casts the values.
    return new ApplicationModule_ProvideApplicationSettingsRepositoryFactory(module, readerProvider, writerProvider, translatorProvider);
  }

  public static ApplicationSettingsRepository provideApplicationSettingsRepository(
          ApplicationModule module, ApplicationSettingsReader reader, ApplicationSettingsWriter writer,
          ApplicationSettingsTranslator translator) {
    // The module's result passes through checkNotNullFromProvides, so a null repository raises a
    // NullPointerException at this point.
    return (ApplicationSettingsRepository) Preconditions.checkNotNullFromProvides(module.provideApplicationSettingsRepository(reader, writer, translator));
  }

  @Override
  public ApplicationSettingsRepository get() {
    // The reader, writer and translator are fetched in that order on every call. The factory keeps
    // none of them, so each get() runs the module method again.
    return provideApplicationSettingsRepository(module, (ApplicationSettingsReader) readerProvider.get(), (ApplicationSettingsWriter) writerProvider.get(), (ApplicationSettingsTranslator) translatorProvider.get());
  }
}
