/*
 * Supplies an OrderHistoryRepository from ApplicationModule.provideOrderHistoryRepository, which
 * takes no inputs, so this factory depends only on the module it holds.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.repository.eshop.OrderHistoryRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOrderHistoryRepositoryFactory implements Provider<OrderHistoryRepository> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideOrderHistoryRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideOrderHistoryRepositoryFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideOrderHistoryRepositoryFactory(module);
  }

  public static OrderHistoryRepository provideOrderHistoryRepository(ApplicationModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderHistoryRepository());
  }

  @Override
  public OrderHistoryRepository get() {
    // Each call asks the module again; no repository is stored here.
    return provideOrderHistoryRepository(module);
  }
}
