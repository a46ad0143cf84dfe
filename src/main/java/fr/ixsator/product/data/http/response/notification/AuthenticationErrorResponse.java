package fr.ixsator.product.data.http.response.notification;

import com.google.gson.annotations.SerializedName;

/**
 * Error body of a failed authentication; error names the cause.
 */
public class AuthenticationErrorResponse {
    @SerializedName("error")
    public String error;

    @SerializedName("error_description")
    public String errorDescription;
}
