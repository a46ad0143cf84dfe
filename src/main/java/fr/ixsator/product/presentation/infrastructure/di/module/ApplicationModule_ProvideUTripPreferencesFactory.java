/*
 * Supplies UserTripPreferences built by the module from the ProductApplication and a
 * LocalBroadcastManager. Both providers are stored at construction. get() resolves the application
 * first, then the broadcast manager, and passes them through the static proxy, which throws on a
 * null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUTripPreferencesFactory implements Provider {
  public final ApplicationModule module;

  /**
   * Its result is cast to ProductApplication in get(), so this provider must yield that subclass
   * and not just any Android application object.
   */
  public final Provider applicationProvider;

  public final Provider localBroadcastManagerProvider;

  public ApplicationModule_ProvideUTripPreferencesFactory(ApplicationModule module,
      Provider applicationProvider,
      Provider localBroadcastManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  public static ApplicationModule_ProvideUTripPreferencesFactory create(ApplicationModule module,
      Provider applicationProvider,
      Provider localBroadcastManagerProvider) {
    return new ApplicationModule_ProvideUTripPreferencesFactory(module, applicationProvider, localBroadcastManagerProvider);
  }

  public static UserTripPreferences proxyProvideUTripPreferences(ApplicationModule instance,
      ProductApplication application, LocalBroadcastManager localBroadcastManager) {
    // Arguments go unchanged to provideUserTripPreferences. checkNotNullFromProvides converts a
    // null result into a NullPointerException.
    return (UserTripPreferences) Preconditions.checkNotNullFromProvides(instance.provideUserTripPreferences(application, localBroadcastManager));
  }

  @Override
  public UserTripPreferences get() {
    // Nothing is cached, so each call asks both providers and the module again.
    return proxyProvideUTripPreferences(module, (ProductApplication) applicationProvider.get(), (LocalBroadcastManager) localBroadcastManagerProvider.get());
  }
}
