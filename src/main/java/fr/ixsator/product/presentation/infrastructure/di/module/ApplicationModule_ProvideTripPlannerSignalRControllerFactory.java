/*
 * Holds only a static proxy that passes ten already resolved dependencies, among them a plain
 * String, to the module's provideTripPlannerSignalRController. It returns the
 * TripPlannerSignalRController that method builds. The class is abstract and declares no get() or
 * fields, so it cannot be instantiated and serves only to hold the proxy.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.product.data.http.signalr.SignalRHandlerFactory;
import fr.ixsator.product.data.http.signalr.TripPlannerSignalRController;
import fr.ixsator.product.data.infrastructure.UserRequestRefProvider;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.preferences.UserFareProfilePreferences;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.json.JsonParser;

import javax.inject.Provider;

public abstract class ApplicationModule_ProvideTripPlannerSignalRControllerFactory implements Provider {
  public static TripPlannerSignalRController proxyProvideTripPlannerSignalRController(
      ApplicationModule instance, LoggerWrapper loggerWrapper, SignalRHandlerFactory signalRHandlerFactory,
      String value, PlanTripPreference planTripPreference, JsonParser jsonParser,
      HttpBodyRequestFactory httpBodyRequestFactory, AppSettingsConfiguration appSettingsConfiguration,
      UserFareProfilePreferences userFareProfilePreferences, UserPreferences userPreferences,
      UserRequestRefProvider userRequestRefProvider) {
    // Arguments go to the module in the same order they were received, and the String value passes
    // through unchanged. checkNotNullFromProvides turns a null result from the module into a
    // NullPointerException, so callers never receive null.
    return (TripPlannerSignalRController) Preconditions.checkNotNullFromProvides(instance.provideTripPlannerSignalRController(
        loggerWrapper, signalRHandlerFactory, value, planTripPreference, jsonParser, httpBodyRequestFactory,
        appSettingsConfiguration, userFareProfilePreferences, userPreferences, userRequestRefProvider));
  }
}
