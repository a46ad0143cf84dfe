package fr.ixsator.product.data.http.response.notification;

import com.google.gson.annotations.SerializedName;

import fr.ixsator.product.data.http.response.UserDataResponse;

/**
 * Answer to a login or a token refresh: the tokens, their lifetime in seconds and the user.
 * created is "0" or absent when the account already existed.
 */
public class AuthenticationResponse {
    @SerializedName("access_token")
    public String token;

    @SerializedName("refresh_token")
    public String refreshToken;

    @SerializedName("expires_in")
    public int tokenDurationInSecond;

    @SerializedName("User")
    public UserDataResponse userDataResponse;

    @SerializedName("Created")
    public String created;
}
