/*
 * Declares the HTTP calls for login, token refresh, guest login, account creation and the password
 * and activation mail flows. Each returns an HttpCallback typed with its response body and may
 * throw IOException, which callers must catch or propagate.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.http.response.CreateAccountResponse;
import fr.ixsator.product.data.http.response.HttpCallback;
import fr.ixsator.product.data.http.response.notification.AuthenticationResponse;
import fr.ixsator.product.domain.type.AuthenticationType;

import java.io.IOException;

public interface AuthenticationHttpRequestMaker {

        /**
         * There are two login overloads: one takes an AuthenticationType and its value, the other
         * takes an email and password.
         */
        public HttpCallback<AuthenticationResponse> processLoginHttpRequest(final AuthenticationType type, final String value) throws IOException;

        public HttpCallback<AuthenticationResponse> processLoginHttpRequest(final String email, final String password) throws IOException;

        public HttpCallback<AuthenticationResponse> processRefreshTokenHttpRequest(String refreshToken, AuthenticationType authenticationType) throws IOException;

        public HttpCallback<AuthenticationResponse> processLoginAsGuestHttpRequest(String guestId) throws IOException;

        /**
         * Account creation comes in two forms: V1 takes an email and password, and V2 takes an
         * email and physical card number.
         */
        public HttpCallback<CreateAccountResponse> processCreateAccountHttpRequestV1(final String email, final String password) throws IOException;

        public HttpCallback<CreateAccountResponse> processCreateAccountHttpRequestV2(final String email, final String physicalCardNo) throws IOException;

        /**
         * These three calls are typed HttpCallback<Void>, so they carry no typed body.
         */
        public HttpCallback<Void> processResetPassword(final String validationCode, final String email, final String newPassword) throws IOException;

        public HttpCallback<Void> processSendMailResetPassword(final String email, final String physicalCardNo)throws IOException;

        public HttpCallback<Void> processResendActivationMail(final String email, final String physicalCardNo)throws IOException;
    }
