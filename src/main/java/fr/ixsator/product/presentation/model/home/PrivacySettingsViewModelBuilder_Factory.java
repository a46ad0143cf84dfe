/*
 * Builds PrivacySettingsViewModelBuilder objects for injection: get() pulls a UserPreferences from
 * the stored provider at call time and hands it to newInstance, so each call yields a new builder.
 */
package fr.ixsator.product.presentation.model.home;

import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;

import javax.inject.Provider;

public final class PrivacySettingsViewModelBuilder_Factory implements Provider<PrivacySettingsViewModelBuilder> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public PrivacySettingsViewModelBuilder_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public PrivacySettingsViewModelBuilder get() {
    // The preferences are read when get() runs, not in the constructor, so whatever the provider
    // returns at that moment is used.
    return newInstance(userPreferencesProvider.get());
  }

  public static PrivacySettingsViewModelBuilder_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new PrivacySettingsViewModelBuilder_Factory(userPreferencesProvider);
  }

  public static PrivacySettingsViewModelBuilder newInstance(UserPreferences userPreferences) {
    return new PrivacySettingsViewModelBuilder(userPreferences);
  }
}
