/*
 * Builds AddAddressPresenter objects from seven injected providers, one for each constructor
 * dependency. The factory is set up once with its providers, through either the constructor or
 * create, and each call to get asks every provider for a value and passes the seven results to
 * newInstance, which calls the presenter constructor. Nothing is cached here, so each get returns
 * a separate presenter built from whatever the providers hand back at that moment.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.favorite.AddAddressModelBuilder;

import javax.inject.Provider;

/**
 * Implements javax.inject.Provider, so this factory can be used anywhere a
 * Provider<AddAddressPresenter> is expected, including as an input to other factories of the same
 * shape.
 */
public final class AddAddressPresenter_Factory implements Provider<AddAddressPresenter> {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<FavoriteController> favoriteControllerProvider;

  public final Provider<ErrorElementProvider> errorElementSourceProvider;

  public final Provider<CommonLocationPreference> commonLocationPreferenceProvider;

  public final Provider<AddAddressModelBuilder> addAddressModelBuilderProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  /**
   * Only stores the providers and calls none of them. No dependency is resolved until get runs, so
   * building the factory is cheap, and a provider that would fail does so only on the first get.
   */
  public AddAddressPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<ErrorElementProvider> errorElementSourceProvider,
      Provider<CommonLocationPreference> commonLocationPreferenceProvider,
      Provider<AddAddressModelBuilder> addAddressModelBuilderProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.favoriteControllerProvider = favoriteControllerProvider;
    this.errorElementSourceProvider = errorElementSourceProvider;
    this.commonLocationPreferenceProvider = commonLocationPreferenceProvider;
    this.addAddressModelBuilderProvider = addAddressModelBuilderProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
  }

  @Override
  public AddAddressPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in exactly this order.
    // If one throws, the later ones are never called and no presenter is created.
    return newInstance(eventBusProvider.get(), useCaseFactoryProvider.get(), favoriteControllerProvider.get(), errorElementSourceProvider.get(), commonLocationPreferenceProvider.get(), addAddressModelBuilderProvider.get(), useCaseRunnerProvider.get());
  }

  public static AddAddressPresenter_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<ErrorElementProvider> errorElementSourceProvider,
      Provider<CommonLocationPreference> commonLocationPreferenceProvider,
      Provider<AddAddressModelBuilder> addAddressModelBuilderProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider) {
    return new AddAddressPresenter_Factory(eventBusProvider, useCaseFactoryProvider, favoriteControllerProvider, errorElementSourceProvider, commonLocationPreferenceProvider, addAddressModelBuilderProvider, useCaseRunnerProvider);
  }

  /**
   * The parameter order must match the AddAddressPresenter constructor, because get and any direct
   * caller pass values by position and several neighbouring types could be swapped unnoticed when
   * editing.
   */
  public static AddAddressPresenter newInstance(EventBus eventBus,
      UseCaseFactory useCaseFactory, FavoriteController favoriteController,
      ErrorElementProvider errorElementSource,
      CommonLocationPreference commonLocationPreference,
      AddAddressModelBuilder addAddressModelBuilder, UseCaseRunner useCaseRunner) {
    return new AddAddressPresenter(eventBus, useCaseFactory, favoriteController, errorElementSource, commonLocationPreference, addAddressModelBuilder, useCaseRunner);
  }
}
