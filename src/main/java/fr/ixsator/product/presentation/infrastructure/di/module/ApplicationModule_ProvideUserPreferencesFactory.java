/*
 * Produces UserPreferences from a ProductApplication and a LocalBroadcastManager, each pulled from
 * its own provider and passed to ApplicationModule.provideUserPreferences. No instance is kept
 * here, so whether one UserPreferences is shared across callers depends on the module method or on
 * the provider that wraps this factory.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.ProductApplication;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserPreferencesFactory implements Provider {
  public final ApplicationModule module;

  public final Provider productApplicationProvider;

  public final Provider localBroadcastManagerProvider;

  public ApplicationModule_ProvideUserPreferencesFactory(ApplicationModule module,
      Provider productApplicationProvider, Provider localBroadcastManagerProvider) {
    this.module = module;
    this.productApplicationProvider = productApplicationProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  public static ApplicationModule_ProvideUserPreferencesFactory create(ApplicationModule module,
      Provider productApplicationProvider, Provider localBroadcastManagerProvider) {
    return new ApplicationModule_ProvideUserPreferencesFactory(module, productApplicationProvider, localBroadcastManagerProvider);
  }

  public static UserPreferences provideUserPreferences(ApplicationModule instance,
      ProductApplication productApplication, LocalBroadcastManager localBroadcastManager) {
    // Rejects a null from the module with a NullPointerException, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferences(productApplication, localBroadcastManager));
  }

  @Override
  public UserPreferences get() {
    // Both upstream get calls happen left to right before the module method runs.
    return provideUserPreferences(module, (ProductApplication) productApplicationProvider.get(), (LocalBroadcastManager) localBroadcastManagerProvider.get());
  }
}
