/*
 * Interceptor that sets a device header and a client-credentials Authorization header on each
 * request, taking both field names and values from UserApiHeader. It then proceeds with the
 * rebuilt request and returns the response untouched.
 */
package fr.ixsator.product.data.http.retrofit.interceptor;

import fr.ixsator.product.data.http.retrofit.UserApiHeader;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserSecureApiRequestInterceptor implements Interceptor{
    public static final String TAG = "LOGGER_PREFIX" + UserSecureApiRequestInterceptor.class.getSimpleName();

    private final UserApiHeader userApiHeader;

    public UserSecureApiRequestInterceptor(UserApiHeader userApiHeader) {
        this.userApiHeader = userApiHeader;
    }

    private Request generateRequestWithHeaders(Chain chain)
    {
        // New request based on the old one but with the new headers
        Request request = chain.request();
        Request.Builder builder;

        // header() replaces any existing value for each field, and the method and body are carried
        // over unchanged. Names and values are read from UserApiHeader again for every request.
        builder = request.newBuilder();
                builder.header(userApiHeader.getDeviceField(), userApiHeader.getDeviceValue())
                .header(userApiHeader.getAuthorizationField(), userApiHeader.getClientCredentialsAuthorization())
                .method(request.method(), request.body());

        request = builder.build();
        return request;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = generateRequestWithHeaders(chain);
        Response response = chain.proceed(request);

        return response;
    }

}
