/*
 * Static setters used by Dagger members injection for SplashScreenActivity. Each one assigns a
 * single dependency straight to the matching package-visible field of the given activity. There
 * are no checks, so null is stored as passed. The setters share no state and write different
 * fields, so their order does not matter.
 */
package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.presentation.infrastructure.resources.TransportTileProvider;
import fr.ixsator.product.presentation.presenter.SplashScreenActivityPresenter;

public abstract class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  public static void injectPresenter(SplashScreenActivity instance,
      SplashScreenActivityPresenter presenter) {
    // The direct write requires the presenter field to stay non-private and SplashScreenActivity
    // to stay in this package.
    instance.presenter = presenter;
  }

  public static void injectAppSettingsConfiguration(SplashScreenActivity instance,
      AppSettingsConfiguration appSettingsConfiguration) {
    instance.appSettingsConfiguration = appSettingsConfiguration;
  }

  public static void injectTransportTileProvider(SplashScreenActivity instance,
      TransportTileProvider transportTileProvider) {
    instance.transportTileProvider = transportTileProvider;
  }

  /**
   * The location preference and the user preferences go to two separate fields, even though both
   * come from the domain preferences package.
   */
  public static void injectCommonLocationPreference(SplashScreenActivity instance,
      CommonLocationPreference commonLocationPreference) {
    instance.commonLocationPreference = commonLocationPreference;
  }

  public static void injectUserPreferences(SplashScreenActivity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectUserRepository(SplashScreenActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
