/*
 * Gson reads a status code and a nested Data object whose single flag reports whether the update
 * succeeded.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class UpdateUserResponse {
    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public UpdateUserDataResponse updateUserDataResponse;

    public static class UpdateUserDataResponse {
        @SerializedName("IsSuccess")
        public boolean isSuccess;
    }
}
