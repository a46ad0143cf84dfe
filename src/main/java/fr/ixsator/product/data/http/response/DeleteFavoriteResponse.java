package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a favorite removal; result tells whether it was removed.
 */
public class DeleteFavoriteResponse {
    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public DeleteFavoriteDataResponse deleteFavoriteDataResponse;

    public static class DeleteFavoriteDataResponse {
        @SerializedName("Result")
        public boolean result;
    }
}
