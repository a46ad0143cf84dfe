/*
 * Builds MapFilterController instances for dependency injection, either from a UserPreferences
 * provider or from a ready instance.
 */
package fr.ixsator.product.presentation.controller;

import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;

import javax.inject.Provider;

public final class MapFilterController_Factory implements Provider<MapFilterController> {
  public final Provider<UserPreferences> userPreferencesProvider;

  public MapFilterController_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MapFilterController_Factory create(Provider<UserPreferences> userPreferencesProvider) {
    return new MapFilterController_Factory(userPreferencesProvider);
  }

  public static MapFilterController newInstance(UserPreferences userPreferences) {
    return new MapFilterController(userPreferences);
  }

  /**
   * Resolves the provider on every call and returns a new controller each time; nothing is cached.
   */
  @Override
  public MapFilterController get() {
    return new MapFilterController(userPreferencesProvider.get());
  }
}
