/*
 * Wraps each Retrofit response in a RetrofitHttpCallback that shares the one injected JsonParser,
 * so all responses are parsed alike.
 */
package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.response.HttpCallback;
import fr.ixsator.product.domain.json.JsonParser;

import javax.inject.Inject;

import retrofit2.Response;

public class RetrofitHttpCallbackFactory {

    private final JsonParser jsonParser;

    @Inject
    public RetrofitHttpCallbackFactory(final JsonParser jsonParser) {
        this.jsonParser = jsonParser;
    }

    public <T> HttpCallback<T> createHttpCallback(final Response<T> response) {
        return new RetrofitHttpCallback<>(response, jsonParser);
    }
}
