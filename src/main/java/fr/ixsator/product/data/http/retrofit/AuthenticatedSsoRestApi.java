package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.request.body.UpdatePasswordSsoRequest;
import fr.ixsator.product.data.http.response.UpdateUserResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.PUT;

/**
 * Single sign-on calls made on behalf of a logged-in user; the authentication interceptor adds
 * the user's token.
 */
public interface AuthenticatedSsoRestApi {

    String SAVE_PASSWORD = "api/v1/account/password";

    @PUT(SAVE_PASSWORD)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<UpdateUserResponse> savePassword(@Body UpdatePasswordSsoRequest request);
}
