/*
 * Builds LoginFacebookCallback objects from three injected providers: user preferences, an
 * external sign-in callback and a fragment. get resolves the three providers on each call and
 * hands the results to newInstance, which calls the constructor in that argument order. create
 * only wraps providers in a new factory and builds nothing itself.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.fragment.app.Fragment;

import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;

import javax.inject.Provider;

public final class LoginFacebookCallback_Factory implements Provider<LoginFacebookCallback> {

       public final Provider<UserPreferences> preferencesProvider;

       public final Provider<ExternalSignInCallback> callbackProvider;

       /**
        * Resolved anew on each get, so every new object is tied to whichever fragment the provider
        * yields at that moment.
        */
       public final Provider<Fragment> fragmentProvider;

       public LoginFacebookCallback_Factory(Provider<UserPreferences> preferencesProvider, Provider<ExternalSignInCallback> callbackProvider, Provider<Fragment> fragmentProvider) {
           this.preferencesProvider = preferencesProvider;
           this.callbackProvider = callbackProvider;
           this.fragmentProvider = fragmentProvider;
         }

       @Override
       public LoginFacebookCallback get() {
           // Providers are resolved in constructor order, preferences first, then callback, then
           // fragment; every call yields a new object.
           return newInstance(preferencesProvider.get(), callbackProvider.get(), fragmentProvider.get());
         }

       public static LoginFacebookCallback_Factory create(Provider<UserPreferences> preferencesProvider, Provider<ExternalSignInCallback> callbackProvider, Provider<Fragment> fragmentProvider) {
           return new LoginFacebookCallback_Factory(preferencesProvider, callbackProvider, fragmentProvider);
        }

       public static LoginFacebookCallback newInstance(UserPreferences preferences, ExternalSignInCallback callback, Fragment fragment) {
           return new LoginFacebookCallback(preferences, callback, fragment);
        }
}
