/*
 * Retrofit builds the call from the annotations: the request is serialized as the JSON body of a
 * POST, and the answer is parsed as a CreateAccountResponse.
 */
package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.request.body.CreateAccountRequest;
import fr.ixsator.product.data.http.response.CreateAccountResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * First version of the account creation endpoint.
 */
public interface AuthenticationRetroFitRestApi {

    /**
     * Relative path, resolved against the Retrofit base URL.
     */
    String CREATE_ACCOUNT = "user/api/v1/CreateAccount";

    @POST(CREATE_ACCOUNT)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<CreateAccountResponse> createAccount(@Body CreateAccountRequest request);
}
