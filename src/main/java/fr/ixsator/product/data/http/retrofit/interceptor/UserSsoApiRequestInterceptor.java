/*
 * Interceptor that sets authorization, email, session id and phone id headers from UserApiHeader
 * on each request, dropping those whose value is empty, then proceeds. A JSON response body is
 * read into a string and rebuilt so the returned response keeps a readable body. On a 401 it asks
 * AuthenticationController up to three times whether the user is logged in. Once the answer is
 * yes, it regenerates the headers, sends the request again and returns the second response.
 */
package fr.ixsator.product.data.http.retrofit.interceptor;

import fr.ixsator.product.data.http.retrofit.UserApiHeader;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.json.JsonParser;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UserSsoApiRequestInterceptor implements Interceptor{
    public static final String TAG = "LOGGER_PREFIX" + UserApiRequestInterceptor.class.getSimpleName();

    private static final int MAX_TRY_COUNT = 3;
    private static final int UNAUTHORIZED = 401;
    private static final int ITEM_ALREADY_EXIST = 409;
    private static final int SESSION_ID_NOT_FOUND_CODE =2007;

    private final AuthenticationController authenticationController;
    private final UserApiHeader userApiHeader;
    private final JsonParser jsonParser;

    public UserSsoApiRequestInterceptor(AuthenticationController authenticationController, UserApiHeader userApiHeader, JsonParser jsonParser) {
        this.authenticationController = authenticationController;
        this.userApiHeader = userApiHeader;
        this.jsonParser = jsonParser;
    }

    private Request generateRequestWithHeaders(Chain chain)
    {
        // New request based on the old one but with the new headers
        Request request = chain.request();
        Request.Builder builder;

        String sessionIdValue = userApiHeader.getSessionIdValue();
        String authorizationValue = userApiHeader.getAuthorizationValue();
        String phoneIdValue = userApiHeader.getPhoneIdValue();

        // Every header is set first and the empty ones are removed afterwards, so phone id,
        // session id and authorization never go out empty; the email header is not covered by this
        // removal. The three values checked must not be null.
        builder = request.newBuilder().header(userApiHeader.getAuthorizationField(), authorizationValue)
                .header(userApiHeader.getEmailField(), userApiHeader.getEmailValue())
                .header(userApiHeader.getSessionIdField(), userApiHeader.getSessionIdValue())
                .header(userApiHeader.getPhoneIdField(), phoneIdValue)
                .method(request.method(), request.body());

        if(phoneIdValue.isEmpty()) {
            builder.removeHeader(userApiHeader.getPhoneIdField());
        }

        if(sessionIdValue.isEmpty()) {
            builder.removeHeader(userApiHeader.getSessionIdField());
        }

        if(authorizationValue.isEmpty()) {
            builder.removeHeader(userApiHeader.getAuthorizationField());
        }

        request = builder.build();
        return request;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = generateRequestWithHeaders(chain);
        Response response = chain.proceed(request);

        ResponseBody responseBody = response.body();
        if(responseBody != null) {
            MediaType contentType = responseBody.contentType();

            if(contentType != null) {
                String bodyContentSubType = contentType.subtype();

                // Only bodies with the json subtype, such as application/json, are buffered;
                // string() consumes the original body, which is why a new one is built. Other
                // bodies are returned without buffering.
                if("json".equals(bodyContentSubType)) {
                    String responseBodyString = responseBody.string();
                    response = response.newBuilder()
                            .body(ResponseBody.create(contentType, responseBodyString.getBytes()))
                            .build();
                }
            }
        }
        boolean reAuthentified = false ;
        int tryCount = 0;
        // while the server refuses us, we retry 3 time and verify the login on each error
        while(!reAuthentified && response.code()==UNAUTHORIZED && tryCount < MAX_TRY_COUNT ){
            reAuthentified = authenticationController.isLoggedIn();
            tryCount ++;
        }

        // The first body is closed before the request is sent again, and the headers are rebuilt
        // from the chain's request so the current UserApiHeader values are used.
        if (reAuthentified) {
            if (responseBody != null) {
                responseBody.close();
            }
            request = generateRequestWithHeaders(chain);
            response = chain.proceed(request);
        }

        return response;
    }
}
