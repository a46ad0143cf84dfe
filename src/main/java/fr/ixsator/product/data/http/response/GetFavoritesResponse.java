package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's favorites in one list; the translator splits them by kind.
 */
public class GetFavoritesResponse {
    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public List<GetFavoritesDataResponse> favorites;
}
