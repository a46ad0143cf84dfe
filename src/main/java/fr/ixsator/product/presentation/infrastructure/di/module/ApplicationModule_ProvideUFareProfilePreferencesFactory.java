/*
 * Offers only a static proxy that asks the module's provideUserFareProfilePreferences for a
 * UserFareProfilePreferences built from the application and a LocalBroadcastManager. The abstract
 * class has no get() and no fields.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.preferences.UserFareProfilePreferences;
import fr.ixsator.product.presentation.ProductApplication;

import javax.inject.Provider;

public abstract class ApplicationModule_ProvideUFareProfilePreferencesFactory implements Provider {
  public static UserFareProfilePreferences proxyProvideUFareProfilePreferences(
      ApplicationModule instance, ProductApplication application, LocalBroadcastManager localBroadcastManager) {
    // A null from the module throws a NullPointerException rather than being returned.
    return (UserFareProfilePreferences) Preconditions.checkNotNullFromProvides(
        instance.provideUserFareProfilePreferences(application, localBroadcastManager));
  }
}
