/*
 * Provider that builds a new FacebookSignInController each time get is called.
 */
package fr.ixsator.product.presentation.controller;

import fr.ixsator.product.presentation.view.callback.LoginFacebookCallback;

import javax.inject.Provider;

public final class FacebookSignInController_Factory implements Provider {
    public final Provider<LoginFacebookCallback> callbackProvider;

    public FacebookSignInController_Factory(Provider<LoginFacebookCallback> provider) {
        this.callbackProvider = provider;
    }

    public static FacebookSignInController_Factory create(Provider<LoginFacebookCallback> provider) {
        return new FacebookSignInController_Factory(provider);
    }

    public static FacebookSignInController newInstance(LoginFacebookCallback loginFacebookCallback) {
        return new FacebookSignInController(loginFacebookCallback);
    }

    @Override // javax.inject.Provider
    public FacebookSignInController get() {
        // The callback is fetched from its provider on every call, so each controller gets
        // whatever that provider returns at that moment.
        return newInstance(this.callbackProvider.get());
    }
}
