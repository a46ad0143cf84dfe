/*
 * Builds PrivacySettingsPresenter objects from two raw providers: one for the privacy settings
 * view-model builder and one for the user preferences. get resolves both, casts them and passes
 * them to newInstance, which calls the presenter constructor. Nothing is resolved before get.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.model.home.PrivacySettingsViewModelBuilder;

import javax.inject.Provider;

/**
 * Keeps just the two final provider references, so a single factory can produce many presenters.
 */
public final class PrivacySettingsPresenter_Factory implements Provider {
  public final Provider privacySettingsViewModelBuilderProvider;

  public final Provider userPreferencesProvider;

  public PrivacySettingsPresenter_Factory(
      Provider privacySettingsViewModelBuilderProvider, Provider userPreferencesProvider) {
    this.privacySettingsViewModelBuilderProvider = privacySettingsViewModelBuilderProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Takes the view-model builder provider first; swapping the two raw arguments compiles but fails
   * with a ClassCastException in get.
   */
  public static PrivacySettingsPresenter_Factory create(
      Provider privacySettingsViewModelBuilderProvider, Provider userPreferencesProvider) {
    return new PrivacySettingsPresenter_Factory(privacySettingsViewModelBuilderProvider, userPreferencesProvider);
  }

  public static PrivacySettingsPresenter newInstance(
      PrivacySettingsViewModelBuilder privacySettingsViewModelBuilder,
      UserPreferences userPreferences) {
    return new PrivacySettingsPresenter(privacySettingsViewModelBuilder, userPreferences);
  }

  /**
   * Each call queries both providers again and builds a new presenter from their results.
   */
  @Override
  public PrivacySettingsPresenter get() {
    return newInstance((PrivacySettingsViewModelBuilder) privacySettingsViewModelBuilderProvider.get(), (UserPreferences) userPreferencesProvider.get());
  }
}
