package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.request.body.CreateAccountRequest;
import fr.ixsator.product.data.http.response.CreateAccountResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Second version of the account creation endpoint; it takes the same body as the first.
 */
public interface AuthenticationV2RetroFitRestApi {

    String CREATE_ACCOUNT = "user/api/v2/CreateAccount";

    @POST(CREATE_ACCOUNT)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<CreateAccountResponse> createAccount(@Body CreateAccountRequest request);
}
