/*
 * Request body carrying the new account's email and password, serialized by Gson under the
 * capitalized keys "Email" and "Password".
 */
package fr.ixsator.product.data.http.request;

import com.google.gson.annotations.SerializedName;

/**
 * Credentials of the account to create.
 */
public class CreateUserRequest {
    @SerializedName("Email")
    public String email;

    @SerializedName("Password")
    public String password;

    public CreateUserRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
