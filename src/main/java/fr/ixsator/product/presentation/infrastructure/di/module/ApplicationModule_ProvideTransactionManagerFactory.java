/*
 * Builds a TransactionManagerAdapter from a DatabaseHelper through the module's
 * provideTransactionManagerAdapter. Callers that already hold a helper can use the static proxy
 * directly.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DatabaseHelper;
import fr.ixsator.product.data.ormlite.TransactionManagerAdapter;

import javax.inject.Provider;

/**
 * Each get() asks databaseHelperProvider again and calls provideTransactionManagerAdapter again. Whether
 * callers share one DatabaseHelper depends only on that provider.
 */
public final class ApplicationModule_ProvideTransactionManagerFactory implements Provider {
  public final ApplicationModule module;

  public final Provider databaseHelperProvider;

  /**
   * Stores references only, and checks neither argument for null until get() uses them.
   */
  public ApplicationModule_ProvideTransactionManagerFactory(ApplicationModule module, Provider databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static ApplicationModule_ProvideTransactionManagerFactory create(ApplicationModule module, Provider databaseHelperProvider) {
    return new ApplicationModule_ProvideTransactionManagerFactory(module, databaseHelperProvider);
  }

  public static TransactionManagerAdapter proxyProvideTransactionManager(ApplicationModule instance, DatabaseHelper databaseHelper) {
    // A null from provideTransactionManagerAdapter raises a NullPointerException here instead of
    // reaching the caller.
    return (TransactionManagerAdapter) Preconditions.checkNotNullFromProvides(instance.provideTransactionManagerAdapter(databaseHelper));
  }

  @Override
  public TransactionManagerAdapter get() {
    // The raw provider's result is cast to DatabaseHelper, so a provider of another type fails
    // with ClassCastException at this point.
    return proxyProvideTransactionManager(module, (DatabaseHelper) databaseHelperProvider.get());
  }
}
