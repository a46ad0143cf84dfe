/*
 * Implements UserProvider over HTTP: fetching the user profile, subscribing and unsubscribing a
 * device for push, changing the password, reading password policies, updating and deleting the
 * account. Each method first builds a default reply, usually NETWORK_ISSUE, then replaces it
 * inside a try block. If the request throws IOException, a warning is logged under TAG and that
 * default is returned. When a body is present, the status code inside the body decides success and
 * userTranslator turns the body data into domain objects. updatePassword is the only call made
 * through authenticatedHttpRequestMaker; the others use httpRequestMaker.
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.http.request.body.userv2.BaseUserResponse
import fr.ixsator.product.data.http.request.body.userv2.BooleanResultDataResponse
import fr.ixsator.product.data.http.response.HttpCallback
import fr.ixsator.product.data.http.response.PasswordPoliciesResponse
import fr.ixsator.product.data.http.response.UpdateUserResponse
import fr.ixsator.product.data.http.response.UserResponse
import fr.ixsator.product.data.http.retrofit.AuthenticatedHttpRequestMaker
import fr.ixsator.product.data.translator.UserTranslator
import fr.ixsator.product.domain.infrastructure.provider.UserProvider
import fr.ixsator.product.domain.model.User
import fr.ixsator.product.domain.model.notification.AccountNotificationSettings
import fr.ixsator.product.domain.repository.response.GenericReply
import fr.ixsator.product.domain.repository.response.PasswordPoliciesReply
import fr.ixsator.product.domain.repository.response.SubscribeToPushReply
import fr.ixsator.product.domain.repository.response.UpdateUserReply
import fr.ixsator.product.domain.repository.response.UserReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.type.AuthenticationType

import java.io.IOException
import java.util.Date
import java.util.logging.Level
import java.util.logging.Logger

class WebUserProviderV2(private val httpRequestMaker: HttpRequestMaker,
                        private val userTranslator: UserTranslator,
                        private val authenticatedHttpRequestMaker: AuthenticatedHttpRequestMaker) : UserProvider {

    /**
     * The token, refreshToken, stayLoggedIn, authenticationType and tokenDateValidity values are
     * not read from the server; they are passed through into the translated User.
     */
    override fun getUser(userLogin: String, token: String, refreshToken: String, stayLoggedIn: Boolean, authenticationType: AuthenticationType, tokenDateValidity: Date): UserReply {
        var userReply = UserReply(StatusCodeType.NETWORK_ISSUE)
        try {
            val userResponse: HttpCallback<UserResponse> = httpRequestMaker.processGetUserHttpRequestV2(userLogin)
            val outBaseUserResponse: UserResponse? = userResponse.body
            // When a body is present, its statusCode is used and the HTTP code is ignored; the
            // User is translated only when that code is a success.
            userReply = outBaseUserResponse?.let {
                val statusCodeType = StatusCodeType.fromCode(it.statusCode)
                if (statusCodeType.isSuccess())
                    UserReply(statusCodeType, userTranslator.fromUserResponse(it, token, refreshToken, stayLoggedIn, authenticationType, tokenDateValidity))
                else UserReply(statusCodeType)
            } ?: run {
                val statusCodeType = StatusCodeType.fromCode(userResponse.code)
                // With no body, the HTTP code decides; if it maps to SUCCESS the reply is turned
                // into UNKNOWN_ERROR, so a caller never gets a success reply without a User.
                UserReply(if (statusCodeType == StatusCodeType.SUCCESS) StatusCodeType.UNKNOWN_ERROR else statusCodeType)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return userReply
    }

    /**
     * Sends no request and always returns an UNKNOWN_ERROR reply.
     */
    fun logout(): UserReply {
        return UserReply(StatusCodeType.UNKNOWN_ERROR)
    }

    /**
     * user.userId must be a decimal string within Int range, because it is converted with toInt()
     * before the request.
     */
    override fun subscribeToPush(deviceId: String, user: User): SubscribeToPushReply {
        var response = SubscribeToPushReply(StatusCodeType.NETWORK_ISSUE)
        try {

            val outBaseUserResponse: BaseUserResponse<BooleanResultDataResponse>? = httpRequestMaker.processSubscribeToPushV2(user.userId.toInt(), deviceId).body
            if (outBaseUserResponse != null) {
                val statusCodeType = StatusCodeType.fromCode(outBaseUserResponse.statusCode)
                // Only a success reply carries true; a failure reply carries the status code
                // alone.
                response = if (statusCodeType.isSuccess())
                    SubscribeToPushReply(statusCodeType, true)
                else SubscribeToPushReply(statusCodeType)
            } else {
                // A missing body gives UNKNOWN_ERROR whatever the HTTP code was.
                response = SubscribeToPushReply(StatusCodeType.UNKNOWN_ERROR)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return response
    }

    /**
     * Same flow as subscribeToPush, with the same reply type and the same handling of a missing
     * body.
     */
    override fun unsubscribeFromPush(deviceId: String, user: User): SubscribeToPushReply {
        var response = SubscribeToPushReply(StatusCodeType.NETWORK_ISSUE)
        try {

            val outBaseUserResponse: BaseUserResponse<BooleanResultDataResponse>? = httpRequestMaker.processUnsubscribeToPushV2(user.userId.toInt(), deviceId).body
            if (outBaseUserResponse != null) {
                val statusCodeType = StatusCodeType.fromCode(outBaseUserResponse.statusCode)
                response = if (statusCodeType.isSuccess())
                    SubscribeToPushReply(statusCodeType, true)
                else SubscribeToPushReply(statusCodeType)
            } else {
                response = SubscribeToPushReply(StatusCodeType.UNKNOWN_ERROR)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return response
    }

    override fun updatePassword(oldPassword: String, newPassword: String): GenericReply {
        // Unlike the other methods, the default returned after an IOException is UNKNOWN_ERROR,
        // not NETWORK_ISSUE.
        var response = GenericReply(emptyList(), statusCodeType = StatusCodeType.UNKNOWN_ERROR, cmErrorType = AccountMobilityErrorCodeType.UNKNOWN_ERROR)
        try {
            // The status comes only from the HTTP code and the body is not read; cmErrorType is
            // NO_ERROR whenever a response arrives.
            response = GenericReply(emptyList(), statusCodeType = StatusCodeType.fromCode(authenticatedHttpRequestMaker.processUpdatePasswordHttpRequest(oldPassword, newPassword).code)!!,
                    cmErrorType = AccountMobilityErrorCodeType.NO_ERROR)
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return response
    }

    override fun updateUser(user: User, settings: AccountNotificationSettings): UpdateUserReply {
        var updateUserReply = UpdateUserReply(StatusCodeType.NETWORK_ISSUE)
        try {
            val updateUserResponse: HttpCallback<UpdateUserResponse>? = httpRequestMaker.processUpdateUserHttpRequestV2(user, settings)
            // The reply is built by getUpdateUserReply from the body's status and result flag.
            updateUserReply = getUpdateUserReply(updateUserResponse!!)
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return updateUserReply
    }

    override fun getPasswordPoliciesServices(): PasswordPoliciesReply {
        var passwordPoliciesReply = PasswordPoliciesReply(StatusCodeType.NETWORK_ISSUE)
        try {
            // The body is cast to PasswordPoliciesResponse before its status code is read.
            val passwordPoliciesResponse: PasswordPoliciesResponse? = httpRequestMaker.processGetPasswordPoliciesHttpRequestV2().body as PasswordPoliciesResponse?
            passwordPoliciesReply = if (passwordPoliciesResponse != null) {
                val statusCodeType = StatusCodeType.fromCode(passwordPoliciesResponse.statusCode)
                if (statusCodeType.isSuccess())
                    // A success status whose data is null is reported as UNKNOWN_ERROR, so a
                    // success reply always holds translated policies.
                    passwordPoliciesResponse.data?.let { PasswordPoliciesReply(statusCodeType, userTranslator.translatePasswordPolicies(it)) } ?: PasswordPoliciesReply(StatusCodeType.UNKNOWN_ERROR)
                else PasswordPoliciesReply(statusCodeType)
            } else {
                PasswordPoliciesReply(StatusCodeType.UNKNOWN_ERROR)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return passwordPoliciesReply
    }

    override fun deleteUser(user: User): GenericReply {
        var deleteUserReply = GenericReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        try {
            // The account is identified by the numeric userId and the email; only the HTTP code is
            // used and any body is ignored.
            deleteUserReply = GenericReply(statusCodeType = StatusCodeType.fromCode(httpRequestMaker.processDeleteAccountV2(user.userId.toInt(), user.email).code)!!)
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return deleteUserReply
    }

    /**
     * For a success status, the reply carries the body's isSuccess flag, so a success status can
     * still come with false; a missing body gives UNKNOWN_ERROR.
     */
    private fun getUpdateUserReply(updateUserReply: HttpCallback<UpdateUserResponse>): UpdateUserReply {
        return updateUserReply.body?.let { updateUserResponse ->
            val statusCodeType = StatusCodeType.fromCode(updateUserResponse.statusCode)
            if (statusCodeType.isSuccess())
                UpdateUserReply(updateUserResponse.updateUserDataResponse.isSuccess, statusCodeType)
            else UpdateUserReply(statusCodeType)
        } ?: run {
            UpdateUserReply(StatusCodeType.UNKNOWN_ERROR)
        }
    }

    companion object {
        /**
         * The simple class name is used as the logger name for every warning in this class.
         */
        private val TAG = WebUserProviderV2::class.java.simpleName
    }
}
