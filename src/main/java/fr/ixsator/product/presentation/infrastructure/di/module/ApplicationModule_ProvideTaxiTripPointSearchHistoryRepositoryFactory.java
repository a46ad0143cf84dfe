/*
 * Produces the SearchHistoryRepository bound for taxi trip points by calling
 * ApplicationModule.provideTaxiTripPointSearchHistoryRepository with a TaxiTripPointDataAccessor
 * and a TaxiTranslator. The accessor provider is typically itself a factory like the taxi trip
 * point accessor one, so one get() here can cascade into resolving a DaoFactory as well. Nothing
 * is cached here; every get() resolves both inputs again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.accessor.TaxiTripPointDataAccessor;
import fr.ixsator.product.data.translator.TaxiTranslator;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTaxiTripPointSearchHistoryRepositoryFactory implements Provider<SearchHistoryRepository> {
  public final ApplicationModule module;

  /**
   * Supplies the accessor argument; its provider is asked once per get() call on this factory.
   */
  public final Provider<TaxiTripPointDataAccessor> taxiTripPointDataAccessorProvider;

  public final Provider<TaxiTranslator> taxiTranslatorProvider;

  public ApplicationModule_ProvideTaxiTripPointSearchHistoryRepositoryFactory(
      ApplicationModule module,
      Provider<TaxiTripPointDataAccessor> taxiTripPointDataAccessorProvider,
      Provider<TaxiTranslator> taxiTranslatorProvider) {
    this.module = module;
    this.taxiTripPointDataAccessorProvider = taxiTripPointDataAccessorProvider;
    this.taxiTranslatorProvider = taxiTranslatorProvider;
  }

  @Override
  public SearchHistoryRepository get() {
    // The accessor is resolved before the translator because arguments are evaluated left to
    // right, and the repository is built only after both calls succeed.
    return provideTaxiTripPointSearchHistoryRepository(module, taxiTripPointDataAccessorProvider.get(), taxiTranslatorProvider.get());
  }

  public static ApplicationModule_ProvideTaxiTripPointSearchHistoryRepositoryFactory create(
      ApplicationModule module,
      Provider<TaxiTripPointDataAccessor> taxiTripPointDataAccessorProvider,
      Provider<TaxiTranslator> taxiTranslatorProvider) {
    return new ApplicationModule_ProvideTaxiTripPointSearchHistoryRepositoryFactory(module, taxiTripPointDataAccessorProvider, taxiTranslatorProvider);
  }

  public static SearchHistoryRepository provideTaxiTripPointSearchHistoryRepository(
      ApplicationModule instance, TaxiTripPointDataAccessor taxiTripPointDataAccessor,
      TaxiTranslator taxiTranslator) {
    // Dagger's checkNotNullFromProvides turns a null result from the module into a
    // NullPointerException, so callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideTaxiTripPointSearchHistoryRepository(taxiTripPointDataAccessor, taxiTranslator));
  }
}
