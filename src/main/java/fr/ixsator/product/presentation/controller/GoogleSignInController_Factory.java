/*
 * Provider that builds a new GoogleSignInController each time get is called, from a sign-in
 * callback and user preferences.
 */
package fr.ixsator.product.presentation.controller;

import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.view.callback.ExternalSignInCallback;

import javax.inject.Provider;

public final class GoogleSignInController_Factory implements Provider {
    public final Provider<ExternalSignInCallback> callbackProvider;
    public final Provider<UserPreferences> preferencesProvider;

    public GoogleSignInController_Factory(Provider<ExternalSignInCallback> provider, Provider<UserPreferences> provider2) {
        this.callbackProvider = provider;
        this.preferencesProvider = provider2;
    }

    public static GoogleSignInController_Factory create(Provider<ExternalSignInCallback> provider, Provider<UserPreferences> provider2) {
        return new GoogleSignInController_Factory(provider, provider2);
    }

    public static GoogleSignInController newInstance(ExternalSignInCallback externalSignInCallback, UserPreferences userPreferences) {
        return new GoogleSignInController(externalSignInCallback, userPreferences);
    }

    @Override // javax.inject.Provider
    public GoogleSignInController get() {
        // Both dependencies are fetched from their providers on every get, so each controller
        // receives whatever those providers return at that moment.
        return newInstance(this.callbackProvider.get(), this.preferencesProvider.get());
    }
}
