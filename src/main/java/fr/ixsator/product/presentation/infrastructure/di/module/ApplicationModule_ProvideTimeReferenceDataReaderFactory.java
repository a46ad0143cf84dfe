/*
 * Supplies a TimeReferenceDataReader by passing the DaoFactory from its one provider to
 * ApplicationModule.provideTimeReferenceDataReader. Each get() resolves the DaoFactory again and
 * calls the module anew.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.TimeReferenceDataReader;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTimeReferenceDataReaderFactory implements Provider<TimeReferenceDataReader> {
  public final ApplicationModule module;

  public final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideTimeReferenceDataReaderFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public TimeReferenceDataReader get() {
    // The DaoFactory is fetched at call time, so nothing database related is touched until get()
    // runs.
    return provideTimeReferenceDataReader(module, daoFactoryProvider.get());
  }

  public static ApplicationModule_ProvideTimeReferenceDataReaderFactory create(
      ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideTimeReferenceDataReaderFactory(module, daoFactoryProvider);
  }

  public static TimeReferenceDataReader provideTimeReferenceDataReader(ApplicationModule instance,
      DaoFactory daoFactory) {
    // A null reader from the module leads to a NullPointerException from Dagger's
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeReferenceDataReader(daoFactory));
  }
}
