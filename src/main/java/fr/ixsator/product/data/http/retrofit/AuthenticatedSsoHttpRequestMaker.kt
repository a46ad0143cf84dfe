/*
 * Sends a signed-in user's password change: the factory builds the body from the old and new
 * password, the authenticated SSO API sends it, and the callback factory wraps the Retrofit
 * response.
 */
package fr.ixsator.product.data.http.retrofit

import fr.ixsator.product.data.http.request.body.HttpBodyRequestFactory
import fr.ixsator.product.data.http.request.body.UpdatePasswordSsoRequest
import fr.ixsator.product.data.http.response.HttpCallback
import fr.ixsator.product.data.http.response.UpdateUserResponse

import javax.inject.Inject

import retrofit2.Response

class AuthenticatedSsoHttpRequestMaker @Inject constructor(
        private val httpBodyRequestFactory: HttpBodyRequestFactory,
        private val retrofitHttpCallbackFactory: RetrofitHttpCallbackFactory,
        private val authenticatedSsoRestApi: AuthenticatedSsoRestApi
) : AuthenticatedHttpRequestMaker {

    override fun processUpdatePasswordHttpRequest(oldPassword: String, newPassword: String): HttpCallback<UpdateUserResponse> {
        val request: UpdatePasswordSsoRequest = httpBodyRequestFactory.createUpdatePasswordSsoRequest(oldPassword, newPassword)
        // Blocks the calling thread until the server answers; error statuses come back inside the
        // Response, while network failures throw IOException.
        val response: Response<UpdateUserResponse> = authenticatedSsoRestApi.savePassword(request).execute()
        return retrofitHttpCallbackFactory.createHttpCallback(response)
    }
}
