/*
 * Adapts one Retrofit Response to HttpCallback. The body, status code and message pass straight
 * through, while the error body and two custom headers are parsed with the injected JsonParser. It
 * keeps no state beyond the response.
 */
package fr.ixsator.product.data.http.retrofit;

import android.util.Log;

import fr.ixsator.product.data.http.response.HttpCallback;
import fr.ixsator.product.data.http.response.PaginationResponse;
import fr.ixsator.product.domain.json.JsonParser;
import fr.ixsator.product.domain.repository.response.type.ValidationStatusType;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class RetrofitHttpCallback <T> implements HttpCallback<T> {
    private static final String TAG = RetrofitHttpCallback.class.getSimpleName();

    private final Response<T> response;
    private final JsonParser jsonParser;

    public RetrofitHttpCallback(final Response<T> response, final JsonParser jsonParser) {
        this.response = response;
        this.jsonParser = jsonParser;
    }

    @Override
    public T getBody(){
        return response.body();
    }

    @Override
    public int getCode(){
        return response.code();
    }

    /**
     * This method's T is independent of the class's T, so an error body can be parsed into a
     * different class. The body stream can be read only once, so call this once per response; an
     * absent body or a read failure gives null.
     */
    @Override
    public <T> T getErrorBody(final Class<T> type){
        try {
            if(response.errorBody() != null)
                return jsonParser.fromJson(response.errorBody().string(), type);
        } catch (IOException e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return null;
    }

    @Override
    public String getMessage(){
        return response.message();
    }

    @Override
    public PaginationResponse getPagination(){
        // Parses only the first X-Pagination value as JSON; with no such header, the result is
        // null.
        List<String> pagination = response.headers().values("X-Pagination");
        if(pagination != null && pagination.size() > 0)
            return jsonParser.fromJson(response.headers().values("X-Pagination").get(0), PaginationResponse.class);

        return null;
    }

    @Override
    public ValidationStatusType getTicketingValidationStatus() {
        // Maps the first X-MTicketing-Code value through LOOKUP.fromCode; a missing header yields
        // DENIED_TECHNICAL_ERROR.
        List<String> ticketingCodes = response.headers().values("X-MTicketing-Code");
        if(ticketingCodes != null && ticketingCodes.size() > 0)
            return ValidationStatusType.LOOKUP.fromCode(ticketingCodes.get(0));
        else
            return ValidationStatusType.DENIED_TECHNICAL_ERROR;
    }

    @Override
    public boolean isSuccess(){
        return response.isSuccessful();
    }
}
