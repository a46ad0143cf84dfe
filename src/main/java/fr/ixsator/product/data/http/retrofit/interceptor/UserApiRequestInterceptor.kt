/*
 * Adds the UserApiHeader token, device and authorization headers to each request. It then buffers
 * the response body so it can be read as text and still returned. A 401, given either as the HTTP
 * code or as a statusCode in the JSON body, leads to a check of the login state. If the user is
 * logged in, the request is sent again with freshly read headers.
 */
package fr.ixsator.product.data.http.retrofit.interceptor

import fr.ixsator.product.data.http.response.StatusCodeResponse
import fr.ixsator.product.data.http.retrofit.UserApiHeader
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController
import fr.ixsator.product.domain.json.JsonParser
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class UserApiRequestInterceptor @Inject
constructor(val authenticationController: AuthenticationController,
            val userApiHeader: UserApiHeader,
            val jsonParser: JsonParser)
    : Interceptor {
    // Header values are read again on every call, so the resent request uses whatever
    // userApiHeader returns at that moment.
    private fun generateRequestWithHeaders(chain: Interceptor.Chain): Request {
        val request = chain.request()
        val headerBuilder = request.newBuilder()
        headerBuilder.header(userApiHeader.tokenField, userApiHeader.tokenValue)
        headerBuilder.header(userApiHeader.deviceField, userApiHeader.deviceValue)
        headerBuilder.header(userApiHeader.authorizationField, userApiHeader.authorizationValue)
        headerBuilder.method(request.method, request.body)
        return headerBuilder.build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(generateRequestWithHeaders(chain))
        val httpEntityCopy = response.body
        // string() consumes OkHttp's one-shot body. The response is therefore rebuilt from the
        // same bytes and the original content type, so that the caller still receives a readable
        // body.
        val responseBody = response.body!!.string()
        response = response
                .newBuilder()
                .body(responseBody.toByteArray().toResponseBody(httpEntityCopy!!.contentType()))
                .build()
        val statusCodeResponse = jsonParser.fromJson(responseBody, StatusCodeResponse::class.java)
        var responseOK = false
        var cpt = 0
        // Polls isLoggedIn up to MAX_TRY_COUNT times while a 401 is seen. For example, an HTTP 200
        // whose JSON has statusCode 401 still enters the loop. If the parser returns null, only
        // the HTTP code counts.
        while (!responseOK && (response.code == UNAUTHORIZED || statusCodeResponse != null && statusCodeResponse.statusCode == UNAUTHORIZED) && cpt < MAX_TRY_COUNT) {
            responseOK = authenticationController.isLoggedIn
            cpt++
        }
        // When logged in, the second response is returned as is, without buffering. Otherwise the
        // caller gets the buffered first response.
        return if (responseOK) {
            chain.proceed(generateRequestWithHeaders(chain))
        } else response
    }

    companion object {
        val TAG = "LOGGER_PREFIX" + UserApiRequestInterceptor::class.java.simpleName
        const val MAX_TRY_COUNT = 3
        const val UNAUTHORIZED = 401
    }

}
