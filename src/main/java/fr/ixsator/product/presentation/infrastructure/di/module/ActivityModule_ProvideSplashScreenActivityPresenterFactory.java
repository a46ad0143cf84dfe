/*
 * Assembles a SplashScreenActivityPresenter from seven dependencies: a use case runner and
 * factory, an event bus, user preferences, favorite and favorite-visual controllers, and a boolean
 * flag. Each dependency comes from its own raw provider and is cast in get() before the static
 * method passes them all to the module. The static method can also be called directly when the
 * dependencies are already at hand, and it rejects a null presenter with NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.presenter.SplashScreenActivityPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideSplashScreenActivityPresenterFactory implements Provider {
  public final ActivityModule module;

  public final Provider useCaseRunnerProvider;

  public final Provider useCaseFactoryProvider;

  public final Provider eventBusProvider;

  public final Provider userPreferencesProvider;

  public final Provider favoriteControllerProvider;

  public final Provider favoriteVisualControllerProvider;

  /**
   * Supplies the value given to the presenter as enableFavoriteUpdates. Its Boolean is unboxed
   * when passed on in get(), so a null here throws NullPointerException.
   */
  public final Provider booleanProvider;

  /**
   * The constructor only stores the providers, and none of them is called until get().
   */
  public ActivityModule_ProvideSplashScreenActivityPresenterFactory(ActivityModule module,
      Provider useCaseRunnerProvider, Provider useCaseFactoryProvider, Provider eventBusProvider,
      Provider userPreferencesProvider, Provider favoriteControllerProvider,
      Provider favoriteVisualControllerProvider, Provider booleanProvider) {
    this.module = module;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.favoriteControllerProvider = favoriteControllerProvider;
    this.favoriteVisualControllerProvider = favoriteVisualControllerProvider;
    this.booleanProvider = booleanProvider;
  }

  public static ActivityModule_ProvideSplashScreenActivityPresenterFactory create(
      ActivityModule module, Provider useCaseRunnerProvider, Provider useCaseFactoryProvider,
      Provider eventBusProvider, Provider userPreferencesProvider,
      Provider favoriteControllerProvider, Provider favoriteVisualControllerProvider,
      Provider booleanProvider) {
    return new ActivityModule_ProvideSplashScreenActivityPresenterFactory(module, useCaseRunnerProvider, useCaseFactoryProvider, eventBusProvider, userPreferencesProvider, favoriteControllerProvider, favoriteVisualControllerProvider, booleanProvider);
  }

  /**
   * Takes a primitive boolean, so the flag is always true or false by the time the module sees it.
   */
  public static SplashScreenActivityPresenter provideSplashScreenActivityPresenter(
      ActivityModule module, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory,
      EventBus eventBus, UserPreferences userPreferences, FavoriteController favoriteController,
      FavoriteVisualController favoriteVisualController, boolean enableFavoriteUpdates) {
    return (SplashScreenActivityPresenter) Preconditions.checkNotNullFromProvides(module.provideSplashScreenActivityPresenter(useCaseRunner, useCaseFactory, eventBus, userPreferences, favoriteController, favoriteVisualController, enableFavoriteUpdates));
  }

  @Override
  public SplashScreenActivityPresenter get() {
    // Providers are read left to right in parameter order, once each per call. The casts throw
    // ClassCastException if a provider yields the wrong type.
    return provideSplashScreenActivityPresenter(module, (UseCaseRunner) useCaseRunnerProvider.get(), (UseCaseFactory) useCaseFactoryProvider.get(), (EventBus) eventBusProvider.get(), (UserPreferences) userPreferencesProvider.get(), (FavoriteController) favoriteControllerProvider.get(), (FavoriteVisualController) favoriteVisualControllerProvider.get(), (Boolean) booleanProvider.get());
  }
}
