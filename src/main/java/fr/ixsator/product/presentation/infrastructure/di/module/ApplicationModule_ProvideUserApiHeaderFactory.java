/*
 * Builds a UserApiHeader from a UserDataReader, a DeviceIdProvider, the UserPreferences and a
 * String through the module's provideUserApiHeader. The four providers are fixed at construction.
 * get() resolves them in that order and delegates to the static proxy, which turns a null result
 * into a NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.accessor.UserDataReader;
import fr.ixsator.product.data.http.retrofit.UserApiHeader;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.DeviceIdProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserApiHeaderFactory implements Provider {
  public final ApplicationModule module;

  public final Provider userDataReaderProvider;

  /**
   * This field is a provider of a DeviceIdProvider, not the DeviceIdProvider itself. get() calls
   * it to obtain that object.
   */
  public final Provider deviceIdProvider;

  public final Provider userPreferencesProvider;

  /**
   * Supplies the String passed last to provideUserApiHeader, and nothing here checks its content.
   */
  public final Provider stringProvider;

  public ApplicationModule_ProvideUserApiHeaderFactory(ApplicationModule module,
      Provider userDataReaderProvider,
      Provider deviceIdProvider,
      Provider userPreferencesProvider, Provider stringProvider) {
    this.module = module;
    this.userDataReaderProvider = userDataReaderProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.stringProvider = stringProvider;
  }

  public static ApplicationModule_ProvideUserApiHeaderFactory create(ApplicationModule module,
      Provider userDataReaderProvider,
      Provider deviceIdProvider,
      Provider userPreferencesProvider, Provider stringProvider) {
    return new ApplicationModule_ProvideUserApiHeaderFactory(module, userDataReaderProvider, deviceIdProvider, userPreferencesProvider, stringProvider);
  }

  public static UserApiHeader proxyProvideUserApiHeader(ApplicationModule instance,
      UserDataReader userDataReader, DeviceIdProvider deviceIdProvider, UserPreferences userPreferences, String value) {
    return (UserApiHeader) Preconditions.checkNotNullFromProvides(
        instance.provideUserApiHeader(userDataReader, deviceIdProvider, userPreferences, value));
  }

  @Override
  public UserApiHeader get() {
    // The four raw provider results are cast here, so a provider wired to the wrong type fails
    // with a ClassCastException on the first call rather than at construction.
    return proxyProvideUserApiHeader(module, (UserDataReader) userDataReaderProvider.get(), (DeviceIdProvider) deviceIdProvider.get(), (UserPreferences) userPreferencesProvider.get(), (String) stringProvider.get());
  }
}
