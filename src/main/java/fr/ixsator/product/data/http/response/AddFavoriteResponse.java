package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a favorite creation; result is the new favorite's id.
 */
public class AddFavoriteResponse {
    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public AddFavoriteDataResponse addFavoriteDataResponse;

    public static class AddFavoriteDataResponse {
        @SerializedName("Result")
        public int result;
    }
}
