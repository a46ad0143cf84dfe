/*
 * Produces the OkHttp Interceptor bound to the crowdsourcing API from an AuthenticationController,
 * a UserApiHeader and a JsonParser. get pulls the three dependencies from the stored providers and
 * passes them to the static method, which checks the module's result for null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.UserApiHeader;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.json.JsonParser;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideCrowdsourcingApiRequestInterceptorFactory implements Provider {
    public final ApplicationModule module;
    public final Provider controllerProvider;
    public final Provider headerProvider;
    public final Provider parserProvider;

    public ApplicationModule_ProvideCrowdsourcingApiRequestInterceptorFactory(ApplicationModule applicationModule, Provider provider, Provider provider2, Provider provider3) {
        this.module = applicationModule;
        this.controllerProvider = provider;
        this.headerProvider = provider2;
        this.parserProvider = provider3;
    }

    public static Interceptor provideCrowdsourcingApiRequestInterceptor(ApplicationModule instance, AuthenticationController authenticationController, UserApiHeader userApiHeader, JsonParser jsonParser) {
        // The module method called is provideUserSsoInterceptor, not one named after
        // crowdsourcing, so any change to how that method builds its interceptor reaches this
        // binding too.
        return (Interceptor) Preconditions.checkNotNullFromProvides(instance.provideUserSsoInterceptor(authenticationController, userApiHeader, jsonParser));
    }

    public static ApplicationModule_ProvideCrowdsourcingApiRequestInterceptorFactory create(ApplicationModule instance, Provider controllerProvider, Provider headerProvider, Provider parserProvider) {
        return new ApplicationModule_ProvideCrowdsourcingApiRequestInterceptorFactory(instance, controllerProvider, headerProvider, parserProvider);
    }

    @Override
    public Interceptor get() {
        // Each call asks all three providers again and makes a new module call; no Interceptor is
        // kept between calls.
        return provideCrowdsourcingApiRequestInterceptor(this.module, (AuthenticationController) this.controllerProvider.get(), (UserApiHeader) this.headerProvider.get(), (JsonParser) this.parserProvider.get());
    }
}
