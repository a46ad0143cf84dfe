/*
 * Builds StopInfoWindowPresenter objects from eight raw javax.inject.Provider sources. Besides the
 * event bus, use case types, model builder and error element provider, the presenter receives a
 * favorite controller, a permissions controller and a location manager wrapper. get resolves each
 * provider once, casts the values and hands them to newInstance in constructor order. Because the
 * parameters are raw, a provider of the wrong type is detected only by the cast inside get, as a
 * ClassCastException.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.product.presentation.model.stop.StopInfoWindowModelBuilder;

import javax.inject.Provider;

/**
 * Keeps only the eight final provider references; nothing else is shared between get calls.
 */
public final class StopInfoWindowPresenter_Factory implements Provider {
  public final Provider eventBusProvider;

  public final Provider useCaseRunnerProvider;

  public final Provider useCaseFactoryProvider;

  public final Provider modelBuilderProvider;

  public final Provider errorElementProvider;

  /**
   * The three providers from here on follow the error element provider in every signature of this
   * factory.
   */
  public final Provider favoriteControllerProvider;

  public final Provider permissionsControllerProvider;

  public final Provider locationManagerWrapperProvider;

  public StopInfoWindowPresenter_Factory(Provider eventBusProvider,
      Provider useCaseRunnerProvider, Provider useCaseFactoryProvider,
      Provider modelBuilderProvider, Provider errorElementProvider,
      Provider favoriteControllerProvider, Provider permissionsControllerProvider,
      Provider locationManagerWrapperProvider) {
    // The providers are stored without being called, so permissions and location dependencies are
    // not created until get runs.
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.modelBuilderProvider = modelBuilderProvider;
    this.errorElementProvider = errorElementProvider;
    this.favoriteControllerProvider = favoriteControllerProvider;
    this.permissionsControllerProvider = permissionsControllerProvider;
    this.locationManagerWrapperProvider = locationManagerWrapperProvider;
  }

  /**
   * Takes eight raw providers in constructor order. A misplaced pair still compiles, and the
   * mistake appears only when get casts the values.
   */
  public static StopInfoWindowPresenter_Factory create(Provider eventBusProvider,
      Provider useCaseRunnerProvider, Provider useCaseFactoryProvider,
      Provider modelBuilderProvider, Provider errorElementProvider,
      Provider favoriteControllerProvider, Provider permissionsControllerProvider,
      Provider locationManagerWrapperProvider) {
    return new StopInfoWindowPresenter_Factory(eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider, modelBuilderProvider, errorElementProvider, favoriteControllerProvider, permissionsControllerProvider, locationManagerWrapperProvider);
  }

  /**
   * Direct construction path for callers holding all eight dependencies, without consulting any
   * provider.
   */
  public static StopInfoWindowPresenter newInstance(EventBus eventBus, UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory, StopInfoWindowModelBuilder modelBuilder,
      ErrorElementProvider errorElementProvider, FavoriteController favoriteController,
      PermissionsController permissionsController, LocationManagerWrapper locationManagerWrapper) {
    return new StopInfoWindowPresenter(eventBus, useCaseRunner, useCaseFactory, modelBuilder, errorElementProvider, favoriteController, permissionsController, locationManagerWrapper);
  }

  /**
   * Asks the eight providers left to right on every call; if one throws, the later ones, such as
   * the location manager wrapper provider, are never asked and no presenter is built.
   */
  @Override
  public StopInfoWindowPresenter get() {
    return newInstance((EventBus) eventBusProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (UseCaseFactory) useCaseFactoryProvider.get(), (StopInfoWindowModelBuilder) modelBuilderProvider.get(), (ErrorElementProvider) errorElementProvider.get(), (FavoriteController) favoriteControllerProvider.get(), (PermissionsController) permissionsControllerProvider.get(), (LocationManagerWrapper) locationManagerWrapperProvider.get());
  }
}
