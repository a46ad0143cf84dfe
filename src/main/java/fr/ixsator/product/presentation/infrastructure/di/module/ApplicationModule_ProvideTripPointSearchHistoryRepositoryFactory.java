/*
 * Assembles a SearchHistoryRepository for trip points from a TripPointDataWriter, a
 * TripPointDataReader and a TripPointTranslator. The three providers are kept in fields. get()
 * resolves them writer first, then reader, then translator, and passes them through the static
 * proxy to the module's provideTripPointSearchHistoryRepository, which must not return null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.accessor.TripPointDataReader;
import fr.ixsator.product.data.database.accessor.TripPointDataWriter;
import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTripPointSearchHistoryRepositoryFactory implements Provider {
  public final ApplicationModule module;

  public final Provider tripPointDataWriterProvider;

  public final Provider tripPointDataReaderProvider;

  public final Provider tripPointTranslatorProvider;

  /**
   * Both the writer and reader parameters are raw Provider. Passing them in swapped order still
   * compiles and only fails with a ClassCastException when get() casts the results.
   */
  public ApplicationModule_ProvideTripPointSearchHistoryRepositoryFactory(ApplicationModule module,
      Provider tripPointDataWriterProvider, Provider tripPointDataReaderProvider,
      Provider tripPointTranslatorProvider) {
    this.module = module;
    this.tripPointDataWriterProvider = tripPointDataWriterProvider;
    this.tripPointDataReaderProvider = tripPointDataReaderProvider;
    this.tripPointTranslatorProvider = tripPointTranslatorProvider;
  }

  public static ApplicationModule_ProvideTripPointSearchHistoryRepositoryFactory create(ApplicationModule module,
      Provider tripPointDataWriterProvider, Provider tripPointDataReaderProvider,
      Provider tripPointTranslatorProvider) {
    return new ApplicationModule_ProvideTripPointSearchHistoryRepositoryFactory(module, tripPointDataWriterProvider, tripPointDataReaderProvider, tripPointTranslatorProvider);
  }

  public static SearchHistoryRepository proxyProvideTripPointSearchHistoryRepository(
      ApplicationModule instance, TripPointDataWriter tripPointDataWriter, TripPointDataReader tripPointDataReader,
      TripPointTranslator tripPointTranslator) {
    // A null returned by the module becomes a NullPointerException here, so the repository handed
    // back is always present.
    return (SearchHistoryRepository) Preconditions.checkNotNullFromProvides(
        instance.provideTripPointSearchHistoryRepository(tripPointDataWriter, tripPointDataReader, tripPointTranslator));
  }

  @Override
  public SearchHistoryRepository get() {
    // All three provider calls finish before the module method runs. An exception from any of them
    // aborts the call before the module builds anything.
    return proxyProvideTripPointSearchHistoryRepository(module, (TripPointDataWriter) tripPointDataWriterProvider.get(), (TripPointDataReader) tripPointDataReaderProvider.get(), (TripPointTranslator) tripPointTranslatorProvider.get());
  }
}
