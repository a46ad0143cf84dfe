package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to an account creation; only the status code is read.
 */
public class CreateAccountResponse {
    @SerializedName("StatusCode")
    public int statusCode;
}
