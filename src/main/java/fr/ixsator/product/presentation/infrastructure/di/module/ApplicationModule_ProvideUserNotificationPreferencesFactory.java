/*
 * Produces UserNotificationPreferences by passing the ProductApplication and LocalBroadcastManager
 * from two upstream providers to ApplicationModule.provideUserNotificationPreferences. get
 * resolves both dependencies afresh on each call, application first and broadcast manager second,
 * and returns the module's result unchanged unless it is null. The static
 * provideUserNotificationPreferences offers the same call for instances already resolved.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.preferences.UserNotificationPreferences;
import fr.ixsator.product.presentation.ProductApplication;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserNotificationPreferencesFactory implements Provider {
  public final ApplicationModule module;

  /**
   * Source of the ProductApplication handed to the module; its get is called once for each get of
   * this factory.
   */
  public final Provider productApplicationProvider;

  public final Provider localBroadcastManagerProvider;

  public ApplicationModule_ProvideUserNotificationPreferencesFactory(ApplicationModule module,
      Provider productApplicationProvider, Provider localBroadcastManagerProvider) {
    this.module = module;
    this.productApplicationProvider = productApplicationProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  public static ApplicationModule_ProvideUserNotificationPreferencesFactory create(
      ApplicationModule module, Provider productApplicationProvider,
      Provider localBroadcastManagerProvider) {
    return new ApplicationModule_ProvideUserNotificationPreferencesFactory(module, productApplicationProvider, localBroadcastManagerProvider);
  }

  public static UserNotificationPreferences provideUserNotificationPreferences(
      ApplicationModule instance, ProductApplication productApplication,
      LocalBroadcastManager localBroadcastManager) {
    // A null result triggers a NullPointerException from checkNotNullFromProvides instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUserNotificationPreferences(productApplication, localBroadcastManager));
  }

  @Override
  public UserNotificationPreferences get() {
    return provideUserNotificationPreferences(module, (ProductApplication) productApplicationProvider.get(), (LocalBroadcastManager) localBroadcastManagerProvider.get());
  }
}
