/*
 * Builds MyPreferencesPresenter objects from two raw providers: one for the view-model builder and
 * one for the user preferences. get reads both, casts them and passes them to newInstance. No
 * event bus or use case types are involved.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.model.account.MyPreferencesViewModelBuilder;

import javax.inject.Provider;

public final class MyPreferencesPresenter_Factory implements Provider {
  public final Provider modelBuilderProvider;

  public final Provider userPreferencesProvider;

  /**
   * Stores the providers without calling them; a null provider fails only once get calls it.
   */
  public MyPreferencesPresenter_Factory(Provider modelBuilderProvider,
      Provider userPreferencesProvider) {
    this.modelBuilderProvider = modelBuilderProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MyPreferencesPresenter_Factory create(Provider modelBuilderProvider,
      Provider userPreferencesProvider) {
    return new MyPreferencesPresenter_Factory(modelBuilderProvider, userPreferencesProvider);
  }

  public static MyPreferencesPresenter newInstance(MyPreferencesViewModelBuilder modelBuilder,
      UserPreferences userPreferences) {
    return new MyPreferencesPresenter(modelBuilder, userPreferences);
  }

  /**
   * Asks the model builder provider first and the preferences provider second, building a new
   * presenter on each call.
   */
  @Override
  public MyPreferencesPresenter get() {
    return newInstance((MyPreferencesViewModelBuilder) modelBuilderProvider.get(), (UserPreferences) userPreferencesProvider.get());
  }
}
