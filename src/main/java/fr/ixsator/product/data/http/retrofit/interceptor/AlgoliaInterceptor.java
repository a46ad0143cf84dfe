/*
 * OkHttp interceptor that adds an API key header and an application id header, both from the
 * constructor values, to every outgoing request, then passes the rebuilt request down the chain.
 */
package fr.ixsator.product.data.http.retrofit.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AlgoliaInterceptor implements Interceptor {
    private static final String ALGOLIA_API_KEY_HEADER_FIELD = "X-Algolia-API-Key";
    private static final String ALGOLIA_APPLICATION_ID_HEADER_FIELD = "X-Algolia-Application-Id";

    private final String keyHeader;
    private final String applicationIdHeader;

    public AlgoliaInterceptor(String keyHeader, String applicationIdHeader) {
        this.keyHeader = keyHeader;
        this.applicationIdHeader = applicationIdHeader;
    }

    /**
     * Uses addHeader rather than header, so if the incoming request already has either field, a
     * second value is added instead of replacing it.
     */
    private Request addHeader(Chain chain) {
        return chain.request().newBuilder()
                .addHeader(ALGOLIA_API_KEY_HEADER_FIELD, keyHeader)
                .addHeader(ALGOLIA_APPLICATION_ID_HEADER_FIELD, applicationIdHeader)
                .build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response;
        Request request = addHeader(chain);

        response = chain.proceed(request);

        return response;
    }
}
