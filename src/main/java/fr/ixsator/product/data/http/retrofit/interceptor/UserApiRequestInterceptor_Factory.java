/*
 * Provider that builds a UserApiRequestInterceptor from three injected providers. create wraps the
 * providers. Each get() pulls an AuthenticationController, a UserApiHeader and a JsonParser from
 * them and passes them to newInstance, which calls the constructor. Nothing is cached, so every
 * get() returns a new interceptor; whether its dependencies are shared depends on the providers
 * given.
 */
package fr.ixsator.product.data.http.retrofit.interceptor;

import fr.ixsator.product.data.http.retrofit.UserApiHeader;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.json.JsonParser;

import javax.inject.Provider;

public final class UserApiRequestInterceptor_Factory implements Provider<UserApiRequestInterceptor> {

    private final Provider<AuthenticationController> authenticationControllerProvider;
    private final Provider<UserApiHeader> userApiHeaderProvider;
    private final Provider<JsonParser> jsonParserProvider;

    public UserApiRequestInterceptor_Factory(Provider<AuthenticationController> authenticationControllerProvider, Provider<UserApiHeader> userApiHeaderProvider, Provider<JsonParser> jsonParserProvider) {
        this.authenticationControllerProvider = authenticationControllerProvider;
        this.userApiHeaderProvider = userApiHeaderProvider;
        this.jsonParserProvider = jsonParserProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the three providers in the same order.
     */
    public static UserApiRequestInterceptor_Factory create(Provider<AuthenticationController> authenticationControllerProvider, Provider<UserApiHeader> userApiHeaderProvider, Provider<JsonParser> jsonParserProvider) {
        return new UserApiRequestInterceptor_Factory(authenticationControllerProvider, userApiHeaderProvider, jsonParserProvider);
    }

    /**
     * Builds the interceptor directly from already-resolved dependencies, without going through
     * the providers.
     */
    public static UserApiRequestInterceptor newInstance(AuthenticationController authenticationController, UserApiHeader userApiHeader, JsonParser jsonParser){
        return new UserApiRequestInterceptor(authenticationController, userApiHeader, jsonParser);
    }
    @Override
    public UserApiRequestInterceptor get() {
        return newInstance(authenticationControllerProvider.get(), userApiHeaderProvider.get(), jsonParserProvider.get());
    }
}
