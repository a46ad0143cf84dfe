package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Points around the user, each with its bike, parking or stop data.
 */
public class GetAroundMeResponse {
    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public List<TripPointResponseWithData> tripPointsList;
}
