/*
 * Gson maps the status code and the user data nested under the Data key.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class UserResponse {
    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public UserDataResponse userDataResponse;
}
