/*
 * Supplies a TimeReferenceDataWriter by giving the DaoFactory from its one provider to
 * ApplicationModule.provideTimeReferenceDataWriter. Each get() asks for the DaoFactory again and
 * calls the module anew.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.TimeReferenceDataWriter;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTimeReferenceDataWriterFactory implements Provider<TimeReferenceDataWriter> {
  public final ApplicationModule module;

  public final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideTimeReferenceDataWriterFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public TimeReferenceDataWriter get() {
    // The writer is built only when get() runs; creating this factory does not touch the
    // DaoFactory.
    return provideTimeReferenceDataWriter(module, daoFactoryProvider.get());
  }

  public static ApplicationModule_ProvideTimeReferenceDataWriterFactory create(
      ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideTimeReferenceDataWriterFactory(module, daoFactoryProvider);
  }

  public static TimeReferenceDataWriter provideTimeReferenceDataWriter(ApplicationModule instance,
      DaoFactory daoFactory) {
    // Dagger's checkNotNullFromProvides turns a null writer from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeReferenceDataWriter(daoFactory));
  }
}
