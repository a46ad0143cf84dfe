/*
 * Builds DrawablePainter objects for dependency injection from four providers. Each get call
 * resolves the four providers in constructor order: color provider, user preferences, trip
 * preferences and service lifecycle controller. It then passes them to newInstance, so no painter
 * is cached and every call returns a new one. create matches the constructor, and newInstance lets
 * callers that already hold the dependencies build a painter without providers.
 */
package fr.ixsator.product.presentation.infrastructure.drawable;

import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.service.ServiceLifecycleController;

import javax.inject.Provider;

public final class DrawablePainter_Factory implements Provider<DrawablePainter> {
  public final Provider<ColorProvider> colorProviderProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  public final Provider<UserTripPreferences> userTripPreferencesProvider;

  /**
   * Supplies the argument that DrawablePainter's constructor names disruptionRefresher.
   */
  public final Provider<ServiceLifecycleController> controllerProvider;

  public DrawablePainter_Factory(Provider<ColorProvider> colorProviderProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserTripPreferences> userTripPreferencesProvider,
      Provider<ServiceLifecycleController> controllerProvider) {
    this.colorProviderProvider = colorProviderProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userTripPreferencesProvider = userTripPreferencesProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public DrawablePainter get() {
    // Providers are resolved left to right on every call, and if any of them throws, no painter is
    // built.
    return newInstance(colorProviderProvider.get(), userPreferencesProvider.get(), userTripPreferencesProvider.get(), controllerProvider.get());
  }

  public static DrawablePainter_Factory create(Provider<ColorProvider> colorProviderProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserTripPreferences> userTripPreferencesProvider,
      Provider<ServiceLifecycleController> controllerProvider) {
    return new DrawablePainter_Factory(colorProviderProvider, userPreferencesProvider, userTripPreferencesProvider, controllerProvider);
  }

  public static DrawablePainter newInstance(ColorProvider colorProvider,
      UserPreferences userPreferences, UserTripPreferences userTripPreferences,
      ServiceLifecycleController disruptionRefresher) {
    return new DrawablePainter(colorProvider, userPreferences, userTripPreferences, disruptionRefresher);
  }
}
