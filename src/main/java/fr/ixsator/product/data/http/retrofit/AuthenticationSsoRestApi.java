/*
 * Retrofit turns each annotated method into an HTTP call. Five methods post to the same token path
 * and differ only in which form fields they send, so grantType must match that set of fields. The
 * other three calls send query parameters or a JSON body and declare Call<Void>, so only the HTTP
 * status is used.
 */
package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.request.body.ResetPasswordSsoRequest;
import fr.ixsator.product.data.http.request.body.SendMailResetPasswordSsoRequest;
import fr.ixsator.product.data.http.response.notification.AuthenticationResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Token endpoint of the single sign-on server and its account mails. The token calls are
 * form-encoded, the grant type choosing how the other fields are read.
 */
public interface AuthenticationSsoRestApi {

    /**
     * Wire names of form fields and query parameters; renaming one changes the key sent by every
     * call that uses it.
     */
    String GRANT_TYPE = "grant_type";
    String SCOPE = "scope";
    String USERNAME = "username";
    String PASSWORD = "password";
    String REFRESH_TOKEN = "refresh_token";
    String CLIENT_ID = "client_id";
    String CLIENT_SECRET = "client_secret";
    String PHONE_ID = "phone_id";
    String ACCESS_TOKEN = "access_token";
    String EMAIL = "email";
    String LANG = "lang";

    /**
     * Relative paths, resolved against the base URL of the Retrofit instance that creates this
     * interface.
     */
    String TOKEN = "connect/token";
    String RESEND_ACTIVATION_MAIL = "api/v1/account/activation/resend";
    String RESET_PASSWORD = "api/v1/account/password/reset";
    String SEND_MAIL_RESET_PASSWORD = "api/v1/account/password/forgotten";

    @FormUrlEncoded
    @POST(TOKEN)
    Call<AuthenticationResponse> login(
            @Field(GRANT_TYPE) String grantType,
            @Field(USERNAME) String username,
            @Field(PASSWORD) String password,
            @Field(SCOPE) String scope
    );

    /**
     * Guest login sends the phone id in place of a username and password.
     */
    @FormUrlEncoded
    @POST(TOKEN)
    Call<AuthenticationResponse> loginForGuestMode(
            @Field(GRANT_TYPE) String grantType,
            @Field(SCOPE) String scope,
            @Field(PHONE_ID) String phoneId
    );

    /**
     * The token from the external sign-in travels in the access_token field, as in
     * loginWithGoogle.
     */
    @FormUrlEncoded
    @POST(TOKEN)
    Call<AuthenticationResponse> loginWithFacebook(
            @Field(GRANT_TYPE) String grantType,
            @Field(SCOPE) String scope,
            @Field(ACCESS_TOKEN) String facebookToken
    );

    @FormUrlEncoded
    @POST(TOKEN)
    Call<AuthenticationResponse> loginWithGoogle(
            @Field(GRANT_TYPE) String grantType,
            @Field(SCOPE) String scope,
            @Field(ACCESS_TOKEN) String googleToken
    );

    /**
     * Refresh sends the client id and secret along with the refresh token, and the phone id as
     * guest login does.
     */
    @FormUrlEncoded
    @POST(TOKEN)
    Call<AuthenticationResponse> refreshToken(
            @Field(GRANT_TYPE) String grantType,
            @Field(REFRESH_TOKEN) String refreshToken,
            @Field(CLIENT_ID) String clientId,
            @Field(CLIENT_SECRET) String clientSecret,
            @Field(SCOPE) String scope,
            @Field(PHONE_ID) String phoneId
    );

    /**
     * GET with the email, language and client id in the query string; no body is sent.
     */
    @GET(RESEND_ACTIVATION_MAIL)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<Void> resendActivationMail(
            @Query(EMAIL) String email,
            @Query(LANG) String lang,
            @Query(CLIENT_ID) String clientId
    );

    @POST(RESET_PASSWORD)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<Void> resetPassword(@Body ResetPasswordSsoRequest request);

    @POST(SEND_MAIL_RESET_PASSWORD)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<Void> sendMailResetPassword(@Body SendMailResetPasswordSsoRequest request);
}
