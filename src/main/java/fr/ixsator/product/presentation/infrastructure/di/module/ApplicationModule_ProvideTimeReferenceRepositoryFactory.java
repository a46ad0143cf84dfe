/*
 * Produces a TimeReferenceRepository by passing a TimeReferenceDataWriter to
 * ApplicationModule.provideTimeReferenceRepository. The writer comes from its own provider, which
 * may in turn resolve a DaoFactory, so one get() here can cascade down to the database layer.
 * Nothing is cached in this class.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.accessor.TimeReferenceDataWriter;
import fr.ixsator.product.domain.repository.TimeReferenceRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTimeReferenceRepositoryFactory implements Provider<TimeReferenceRepository> {
  public final ApplicationModule module;

  /**
   * Only the writer is supplied to the repository; no TimeReferenceDataReader goes in through this
   * factory.
   */
  public final Provider<TimeReferenceDataWriter> timeReferenceDataWriterProvider;

  public ApplicationModule_ProvideTimeReferenceRepositoryFactory(ApplicationModule module,
      Provider<TimeReferenceDataWriter> timeReferenceDataWriterProvider) {
    this.module = module;
    this.timeReferenceDataWriterProvider = timeReferenceDataWriterProvider;
  }

  @Override
  public TimeReferenceRepository get() {
    return provideTimeReferenceRepository(module, timeReferenceDataWriterProvider.get());
  }

  public static ApplicationModule_ProvideTimeReferenceRepositoryFactory create(
      ApplicationModule module,
      Provider<TimeReferenceDataWriter> timeReferenceDataWriterProvider) {
    return new ApplicationModule_ProvideTimeReferenceRepositoryFactory(module, timeReferenceDataWriterProvider);
  }

  public static TimeReferenceRepository provideTimeReferenceRepository(ApplicationModule instance,
      TimeReferenceDataWriter timeReferenceDataWriter) {
    // If the module returns null, Dagger's checkNotNullFromProvides raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeReferenceRepository(timeReferenceDataWriter));
  }
}
