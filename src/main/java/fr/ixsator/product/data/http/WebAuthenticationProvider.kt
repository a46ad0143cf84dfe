/*
 * Talks to the authentication backend to log in by email and password, as a guest or with an
 * external token, and also refreshes tokens, creates accounts and drives activation and
 * password-reset mails. Each method starts from a fallback reply and replaces it only if the HTTP
 * call returns. An IOException is logged rather than rethrown, so callers always get a reply
 * object. Every successful login builds the same AuthenticationReply: tokens from the body, an
 * expiry date computed from the server's duration in seconds, and the user translated by
 * UserTranslator. Failed logins go through handleAuthenticationError, while the mail and reset
 * calls just forward the HTTP code and message.
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.http.response.CreateAccountResponse
import fr.ixsator.product.data.http.response.HttpCallback
import fr.ixsator.product.data.http.response.notification.AuthenticationErrorResponse
import fr.ixsator.product.data.http.response.notification.AuthenticationResponse
import fr.ixsator.product.data.translator.UserTranslator
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.encryption.URLWrapper
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider
import fr.ixsator.product.domain.repository.response.AuthenticationReply
import fr.ixsator.product.domain.repository.response.ResendActivationMailReply
import fr.ixsator.product.domain.repository.response.ResetPasswordReply
import fr.ixsator.product.domain.repository.response.SendMailResetPasswordReply
import fr.ixsator.product.domain.repository.response.UserReply
import fr.ixsator.product.domain.repository.response.type.AuthenticationErrorType
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AuthenticationType

import java.io.IOException
import java.util.Date
import java.util.logging.Level
import java.util.logging.Logger

/**
 * usesUserV2 is fixed at construction and only changes which account-creation request
 * createAccount sends.
 */
class WebAuthenticationProvider(private val httpRequestMaker: AuthenticationHttpRequestMaker,
                                private val userTranslator: UserTranslator,
                                private val dateTimeManager: DateTimeManager,
                                private val userPreferences: UserPreferences,
                                private val urlWrapper: URLWrapper,
                                private val usesUserV2: Boolean) : AuthenticationProvider {

    /**
     * Converts seconds to milliseconds in Long arithmetic (the 1000L), so a large duration does
     * not overflow Int. For example, 3600 seconds becomes an offset of 3,600,000 ms, passed to
     * dateFromOffset together with the current time from dateTimeManager.
     */
    private fun getTokenValidityDateFromServer(durationInSeconds: Int): Date {
        val currentDate = dateTimeManager.currentTime
        return dateTimeManager.dateFromOffset(durationInSeconds * 1000L, currentDate)
    }

    /**
     * Reads the error body as AuthenticationErrorResponse. When it parses, the reply also carries
     * the mapped AuthenticationErrorType; otherwise it carries only the status derived from the
     * HTTP code.
     */
    private fun handleAuthenticationError(callback: HttpCallback<AuthenticationResponse>): AuthenticationReply {
        val errorResponse = callback.getErrorBody(AuthenticationErrorResponse::class.java)
        return if (errorResponse != null) {
            AuthenticationReply(
                    StatusCodeType.fromCode(callback.code),
                    AuthenticationErrorType.fromError(errorResponse.error)
            )
        } else {
            AuthenticationReply(
                    StatusCodeType.fromCode(callback.code)
            )
        }
    }

    override fun authenticate(email: String, password: String): AuthenticationReply {
        // This stays NETWORK_ISSUE only when the request throws an IOException; any returned
        // response replaces it.
        var result = AuthenticationReply(StatusCodeType.NETWORK_ISSUE)
        try {
            val httpCallback = httpRequestMaker.processLoginHttpRequest(email, password)
            val response = httpCallback.body
            // Body fields are read only on success; on failure the error body is used instead.
            if (httpCallback.isSuccess) {
                result = AuthenticationReply(
                        response.token,
                        response.refreshToken,
                        getTokenValidityDateFromServer(response.tokenDurationInSecond),
                        userTranslator.fromDataResponse(response.userDataResponse),
                        StatusCodeType.SUCCESS,
                        isAlreadyCreated(response)
                )
            } else {
                result = handleAuthenticationError(httpCallback)
            }

        } catch (ex: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for authenticate request", ex)
        }
        return result
    }

    /**
     * Guest login identified by phoneId, with success and failure handling identical to email
     * login.
     */
    override fun authenticateAsGuest(phoneId: String): AuthenticationReply {
        var result = AuthenticationReply(StatusCodeType.NETWORK_ISSUE)
        try {
            val httpCallback = httpRequestMaker.processLoginAsGuestHttpRequest(phoneId)
            val response = httpCallback.body
            if (httpCallback.isSuccess) {
                result = AuthenticationReply(
                        response.token,
                        response.refreshToken,
                        getTokenValidityDateFromServer(response.tokenDurationInSecond),
                        userTranslator.fromDataResponse(response.userDataResponse),
                        StatusCodeType.SUCCESS,
                        isAlreadyCreated(response)
                )
            } else {
                result = handleAuthenticationError(httpCallback)
            }

        } catch (ex: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for authenticate request", ex)
        }
        return result
    }

    /**
     * Login with a token from an external provider named by authenticationType, building its reply
     * the same way as the other logins.
     */
    override fun authenticate(authenticationType: AuthenticationType, externalToken: String): AuthenticationReply {
        var result = AuthenticationReply(StatusCodeType.NETWORK_ISSUE)
        try {
            val httpCallback = httpRequestMaker.processLoginHttpRequest(authenticationType, externalToken)
            val response = httpCallback.body
            result = if (httpCallback.isSuccess) {
                AuthenticationReply(
                    response.token,
                    response.refreshToken,
                    getTokenValidityDateFromServer(response.tokenDurationInSecond),
                    userTranslator.fromDataResponse(response.userDataResponse),
                    StatusCodeType.SUCCESS,
                    isAlreadyCreated(response)
                )
            } else {
                handleAuthenticationError(httpCallback)
            }
        } catch (ex: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ex)
        }

        return result
    }

    override fun createAccount(email: String, password: String): UserReply {
        var result = UserReply(
                StatusCodeType.NETWORK_ISSUE
        )
        try {
            // Picks the V1 or V2 creation request from usesUserV2. Both return a
            // CreateAccountResponse, so the rest of the method is shared.
            val httpCallback: HttpCallback<CreateAccountResponse> = if(usesUserV2){
                httpRequestMaker.processCreateAccountHttpRequestV2(email, password)
            }else{
                httpRequestMaker.processCreateAccountHttpRequestV1(email, password)
            }

            val response = httpCallback.body
            // The status comes from the statusCode inside the body, not from the HTTP code. If no
            // body came back, the reply keeps NETWORK_ISSUE.
            if (null != response) {
                result = UserReply(StatusCodeType.fromCode(response.statusCode))
            }
        } catch (ex: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ex)
        }

        return result
    }

    override fun refreshToken(refreshToken: String,
                              authenticationType: AuthenticationType)
            : AuthenticationReply {
        // Unlike the logins, the fallback here is UNKNOWN_ERROR, so an IOException during refresh
        // reports UNKNOWN_ERROR rather than NETWORK_ISSUE.
        var result = AuthenticationReply(StatusCodeType.UNKNOWN_ERROR)
        try {
            val httpCallback = httpRequestMaker.processRefreshTokenHttpRequest(refreshToken,
                    authenticationType)
            val response = httpCallback.body
            result = if (httpCallback.isSuccess) {
                AuthenticationReply(
                        response.token,
                        response.refreshToken,
                        getTokenValidityDateFromServer(response.tokenDurationInSecond),
                        userTranslator.fromDataResponse(response.userDataResponse),
                        StatusCodeType.SUCCESS,
                        isAlreadyCreated(response)
                )
            } else {
                // A failed refresh does not read the error body, so no AuthenticationErrorType is
                // set, only the status from the HTTP code.
                AuthenticationReply(StatusCodeType.fromCode(httpCallback.code))
            }
        } catch (ex: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for refreshToken request", ex)
        }
        return result
    }

    override fun resendActivationMail(email: String): ResendActivationMailReply {
        // The single-space errorMessage is what the caller receives when the request throws.
        var result = ResendActivationMailReply(statusCodeType = StatusCodeType.NETWORK_ISSUE, errorMessage = " ")
        // Read before the try block, so any exception thrown while reading preferences is not
        // turned into a reply and propagates to the caller.
        val accountId = userPreferences.getAccountId()
        try {
            val httpCallback = httpRequestMaker.processResendActivationMail(email, accountId)
            // Built for every HTTP outcome: the status comes from the code, and errorMessage comes
            // from the response message even on success.
            result = ResendActivationMailReply(statusCodeType = StatusCodeType.fromCode(httpCallback.code), errorMessage = httpCallback.message)
        } catch (ex: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ex)
        }

        return result
    }

    override fun resetPassword(email: String, token: String, password: String): ResetPasswordReply {
        var result = ResetPasswordReply(statusCodeType = StatusCodeType.NETWORK_ISSUE, errorMessage = " ")
        // The reset token is URL-encoded before being sent. Encoding happens outside the try, so
        // its exceptions are not caught here.
        val encodedCode = urlWrapper.encodeUrl(token)
        try {
            val httpCallback = httpRequestMaker.processResetPassword(email, encodedCode, password)
            result = ResetPasswordReply(statusCodeType = StatusCodeType.fromCode(httpCallback.code), errorMessage = httpCallback.message)
        } catch (ex: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ex)
        }

        return result
    }

    override fun sendMailResetPassword(email: String): SendMailResetPasswordReply {
        var result = SendMailResetPasswordReply(statusCodeType = StatusCodeType.NETWORK_ISSUE, errorMessage = " ")
        // The account id is sent along with the email, and here the request takes accountId first,
        // the reverse of processResendActivationMail.
        val accountId = userPreferences.getAccountId()
        try {
            val httpCallback = httpRequestMaker.processSendMailResetPassword(accountId, email)
            result = SendMailResetPasswordReply(statusCodeType = StatusCodeType.fromCode(httpCallback.code), errorMessage = httpCallback.message)
        } catch (ex: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ex)
        }

        return result
    }

    /**
     * Returns true when the response has no created value or the value equals "0"; any other value
     * gives false. The result feeds every successful AuthenticationReply.
     */
    private fun isAlreadyCreated(response: AuthenticationResponse): Boolean {
        val created = response.created
        return created == null || created == "0"
    }

    companion object {
        /**
         * Logger name used by all warning logs in this class.
         */
        private val TAG = WebAuthenticationProvider::class.java.simpleName
    }
}
