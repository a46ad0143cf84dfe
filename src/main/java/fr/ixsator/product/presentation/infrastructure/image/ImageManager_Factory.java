/*
 * Builds ImageManager objects for dependency injection from four providers. Each get call resolves
 * the Context, UserPreferences, UserRepository and String providers in that order and passes them
 * to newInstance, so a new manager is built every time. The String provider supplies the value
 * ImageManager receives as phoneId, so the manager gets whatever String binding the graph holds.
 */
package fr.ixsator.product.presentation.infrastructure.image;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.repository.UserRepository;

import javax.inject.Provider;

public final class ImageManager_Factory implements Provider<ImageManager> {
  public final Provider<Context> contextProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<String> stringProvider;

  public ImageManager_Factory(Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ImageManager get() {
    return newInstance(contextProvider.get(), userPreferencesProvider.get(), userRepositoryProvider.get(), stringProvider.get());
  }

  public static ImageManager_Factory create(Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<String> stringProvider) {
    return new ImageManager_Factory(contextProvider, userPreferencesProvider, userRepositoryProvider, stringProvider);
  }

  /**
   * Builds a manager directly from dependencies that are already resolved, without going through
   * the providers.
   */
  public static ImageManager newInstance(Context context, UserPreferences userPreferences,
      UserRepository userRepository, String phoneId) {
    return new ImageManager(context, userPreferences, userRepository, phoneId);
  }
}
