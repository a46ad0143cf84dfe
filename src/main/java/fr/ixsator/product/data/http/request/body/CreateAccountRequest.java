/*
 * Wraps an email and password into a nested user object, which is sent beside the language code as
 * the account-creation body.
 */
package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;

import fr.ixsator.product.data.http.request.CreateUserRequest;

public class CreateAccountRequest {
    @SerializedName("Lang")
    public String lang;
    @SerializedName("User")
    public CreateUserRequest user;

    public CreateAccountRequest(String email, String password, String lang) {
        this.lang = lang;
        this.user = new CreateUserRequest(email, password);
    }

}
