/*
 * Builds a UserRepository by combining a UserDataReader, a UserDataWriter, a UserTranslator and a
 * DaoFactory, each drawn from its own provider, through ApplicationModule.provideUserRepository.
 * The reader and writer come from separate providers, so whether they share the DaoFactory also
 * passed in depends on those bindings, not on this class. get does every lookup and the module
 * call on each invocation and stores nothing.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.UserDataReader;
import fr.ixsator.product.data.database.accessor.UserDataWriter;
import fr.ixsator.product.data.translator.UserTranslator;
import fr.ixsator.product.domain.repository.UserRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserRepositoryFactory implements Provider {
  public final ApplicationModule module;

  public final Provider userDataReaderProvider;

  public final Provider userDataWriterProvider;

  public final Provider userTranslatorProvider;

  public final Provider daoFactoryProvider;

  public ApplicationModule_ProvideUserRepositoryFactory(ApplicationModule module,
      Provider userDataReaderProvider, Provider userDataWriterProvider,
      Provider userTranslatorProvider, Provider daoFactoryProvider) {
    this.module = module;
    this.userDataReaderProvider = userDataReaderProvider;
    this.userDataWriterProvider = userDataWriterProvider;
    this.userTranslatorProvider = userTranslatorProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  public static ApplicationModule_ProvideUserRepositoryFactory create(ApplicationModule module,
      Provider userDataReaderProvider, Provider userDataWriterProvider,
      Provider userTranslatorProvider, Provider daoFactoryProvider) {
    return new ApplicationModule_ProvideUserRepositoryFactory(module, userDataReaderProvider, userDataWriterProvider, userTranslatorProvider, daoFactoryProvider);
  }

  public static UserRepository provideUserRepository(ApplicationModule instance,
      UserDataReader userDataReader, UserDataWriter userDataWriter, UserTranslator userTranslator,
      DaoFactory daoFactory) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(userDataReader, userDataWriter, userTranslator, daoFactory));
  }

  @Override
  public UserRepository get() {
    // Providers are queried reader, writer, translator, DaoFactory, in that order, before the
    // module method runs; the casts make up for the raw Provider fields.
    return provideUserRepository(module, (UserDataReader) userDataReaderProvider.get(), (UserDataWriter) userDataWriterProvider.get(), (UserTranslator) userTranslatorProvider.get(), (DaoFactory) daoFactoryProvider.get());
  }
}
