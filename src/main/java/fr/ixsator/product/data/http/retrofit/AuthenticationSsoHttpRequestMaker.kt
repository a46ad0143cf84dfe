/*
 * Runs each account and login operation against the authentication services as one blocking
 * Retrofit call. Every method follows the same path: it may build a body through
 * HttpBodyRequestFactory, takes grant type, scope and client values from WebServiceConfig,
 * executes the call on the current thread, and hands the Response to RetrofitHttpCallbackFactory.
 * The lang and phoneId fixed at construction feed only some requests, while other methods take
 * these values as arguments instead.
 */
package fr.ixsator.product.data.http.retrofit

import fr.ixsator.product.data.http.AuthenticationHttpRequestMaker
import fr.ixsator.product.data.http.request.body.CreateAccountRequest
import fr.ixsator.product.data.http.request.body.HttpBodyRequestFactory
import fr.ixsator.product.data.http.request.body.ResetPasswordSsoRequest
import fr.ixsator.product.data.http.request.body.SendMailResetPasswordSsoRequest
import fr.ixsator.product.data.http.response.CreateAccountResponse
import fr.ixsator.product.data.http.response.HttpCallback
import fr.ixsator.product.data.http.response.notification.AuthenticationResponse
import fr.ixsator.product.domain.type.AuthenticationType

import retrofit2.Call
import retrofit2.Response

class AuthenticationSsoHttpRequestMaker(
        private val httpBodyRequestFactory: HttpBodyRequestFactory,
        private val authenticationRetroFitRestApi: AuthenticationRetroFitRestApi,
        private val authenticationV2RetroFitRestApi: AuthenticationV2RetroFitRestApi,
        private val authenticationSsoRestApi: AuthenticationSsoRestApi,
        private val webServiceConfig: WebServiceConfig,
        private val retrofitHttpCallbackFactory: RetrofitHttpCallbackFactory,
        private val lang: String,
        private val phoneId: String
) : AuthenticationHttpRequestMaker {

    /**
     * Differs from processCreateAccountHttpRequestV2 only in the API it goes through; both build
     * the body with the lang given at construction, not a per-call language.
     */
    override fun processCreateAccountHttpRequestV1(email: String, password: String): HttpCallback<CreateAccountResponse> {
        val request: CreateAccountRequest = httpBodyRequestFactory.createCreateRequestBody(email, password, lang)
        val response: Response<CreateAccountResponse> = authenticationRetroFitRestApi.createAccount(request).execute()
        return retrofitHttpCallbackFactory.createHttpCallback(response)
    }

    override fun processCreateAccountHttpRequestV2(mail: String, password: String): HttpCallback<CreateAccountResponse> {
        val request: CreateAccountRequest = httpBodyRequestFactory.createCreateRequestBody(mail, password, lang)
        val response: Response<CreateAccountResponse> = authenticationV2RetroFitRestApi.createAccount(request).execute()
        return retrofitHttpCallbackFactory.createHttpCallback(response)
    }

    /**
     * The phoneId argument, not the one given to the constructor, identifies the guest device; no
     * body is built, and the guest grant type and scope go straight to the API.
     */
    override fun processLoginAsGuestHttpRequest(phoneId: String): HttpCallback<AuthenticationResponse> {
        val response: Response<AuthenticationResponse> = authenticationSsoRestApi.loginForGuestMode(webServiceConfig.granTypeGuest, webServiceConfig.scope, phoneId).execute()
        return retrofitHttpCallbackFactory.createHttpCallback(response)
    }

    /**
     * Sends the credentials with the password grant type and scope; no client id or phone id is
     * added here.
     */
    override fun processLoginHttpRequest(email: String, password: String): HttpCallback<AuthenticationResponse> {
        val response: Response<AuthenticationResponse> = authenticationSsoRestApi.login(webServiceConfig.granTypePassword, email, password, webServiceConfig.scope).execute()
        return retrofitHttpCallbackFactory.createHttpCallback(response)
    }

    /**
     * Grant type, client and secret are all looked up by authenticationType, so each type can map
     * to its own refresh values; the constructor's phoneId is always sent.
     */
    override fun processRefreshTokenHttpRequest(refreshToken: String, authenticationType: AuthenticationType): HttpCallback<AuthenticationResponse> {
        val response: Response<AuthenticationResponse> = authenticationSsoRestApi.refreshToken(
                webServiceConfig.getRefreshGrantType(authenticationType),
                refreshToken,
                webServiceConfig.getClientType(authenticationType),
                webServiceConfig.getSecretType(authenticationType),
                webServiceConfig.scope,
                phoneId
        ).execute()
        return retrofitHttpCallbackFactory.createHttpCallback(response)
    }

    /**
     * The lang argument shadows the constructor's lang, and the configured client id is sent
     * alongside the email.
     */
    override fun processResendActivationMail(email: String, lang: String): HttpCallback<Void> {
        val response: Response<Void> = authenticationSsoRestApi.resendActivationMail(email, lang, webServiceConfig.clientId).execute()
        return retrofitHttpCallbackFactory.createHttpCallback(response)
    }

    /**
     * The login, reset token and new password all travel in the body built by the factory.
     */
    override fun processResetPassword(login: String, token: String, password: String): HttpCallback<Void> {
        val request: ResetPasswordSsoRequest = httpBodyRequestFactory.createResetPasswordSsoRequest(login, token, password)
        val response: Response<Void> = authenticationSsoRestApi.resetPassword(request).execute()
        return retrofitHttpCallbackFactory.createHttpCallback(response)
    }

    /**
     * Argument order here is lang then email, the reverse of processResendActivationMail; the
     * configured client id is folded into the body.
     */
    override fun processSendMailResetPassword(lang: String, email: String): HttpCallback<Void> {
        val request: SendMailResetPasswordSsoRequest = httpBodyRequestFactory.createSendMailResetPasswordSsoRequest(lang, webServiceConfig.clientId, email)
        val response: Response<Void> = authenticationSsoRestApi.sendMailResetPassword(request).execute()
        return retrofitHttpCallbackFactory.createHttpCallback(response)
    }

    /**
     * Only FACEBOOK selects the Facebook endpoint, and every other type falls to the Google
     * endpoint; both send the same grant type lookup, scope and external token.
     */
    override fun processLoginHttpRequest(authenticationType: AuthenticationType, externalToken: String): HttpCallback<AuthenticationResponse> {
        val call: Call<AuthenticationResponse>
        if (authenticationType == AuthenticationType.FACEBOOK) {
            call = authenticationSsoRestApi.loginWithFacebook(
                    webServiceConfig.getLoginGrantType(authenticationType),
                    webServiceConfig.scope,
                    externalToken
            )
        } else {
            call = authenticationSsoRestApi.loginWithGoogle(
                    webServiceConfig.getLoginGrantType(authenticationType),
                    webServiceConfig.scope,
                    externalToken
            )
        }
        // Executed once after the branch, so both endpoints share the same blocking call and
        // wrapping.
        val response: Response<AuthenticationResponse> = call.execute()
        return retrofitHttpCallbackFactory.createHttpCallback(response)
    }
}
