/*
 * Supplies the SearchHistoryRepository binding from ApplicationModule's line search history
 * method, feeding it a LineDataWriter, a LineDataReader and a LineTranslator. get() resolves the
 * three from their providers in that order. It then goes through the static helper, which
 * null-checks the module's result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.accessor.LineDataReader;
import fr.ixsator.product.data.database.accessor.LineDataWriter;
import fr.ixsator.product.data.translator.LineTranslator;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLineSearchHistoryRepositoryFactory implements Provider<SearchHistoryRepository> {
  public final ApplicationModule module;

  public final Provider<LineDataWriter> lineDataWriterProvider;

  public final Provider<LineDataReader> lineDataReaderProvider;

  public final Provider<LineTranslator> lineTranslatorProvider;

  public ApplicationModule_ProvideLineSearchHistoryRepositoryFactory(ApplicationModule module,
      Provider<LineDataWriter> lineDataWriterProvider,
      Provider<LineDataReader> lineDataReaderProvider,
      Provider<LineTranslator> lineTranslatorProvider) {
    this.module = module;
    this.lineDataWriterProvider = lineDataWriterProvider;
    this.lineDataReaderProvider = lineDataReaderProvider;
    this.lineTranslatorProvider = lineTranslatorProvider;
  }

  @Override
  public SearchHistoryRepository get() {
    // The writer is resolved before the reader, matching the parameter order of the static method,
    // and all three are resolved afresh on each call.
    return provideSearchHistoryRepository(module, lineDataWriterProvider.get(), lineDataReaderProvider.get(), lineTranslatorProvider.get());
  }

  public static ApplicationModule_ProvideLineSearchHistoryRepositoryFactory create(
      ApplicationModule module, Provider<LineDataWriter> lineDataWriterProvider,
      Provider<LineDataReader> lineDataReaderProvider,
      Provider<LineTranslator> lineTranslatorProvider) {
    return new ApplicationModule_ProvideLineSearchHistoryRepositoryFactory(module, lineDataWriterProvider, lineDataReaderProvider, lineTranslatorProvider);
  }

  /**
   * The static method is named provideSearchHistoryRepository, while the module method it calls is
   * provideLineSearchHistoryRepository, so look up the latter name in ApplicationModule.
   */
  public static SearchHistoryRepository provideSearchHistoryRepository(ApplicationModule instance,
      LineDataWriter lineDataWriter, LineDataReader lineDataReader, LineTranslator lineTranslator) {
    // A null repository from the module raises a NullPointerException here rather than reaching
    // the classes that depend on SearchHistoryRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideLineSearchHistoryRepository(lineDataWriter, lineDataReader, lineTranslator));
  }
}
