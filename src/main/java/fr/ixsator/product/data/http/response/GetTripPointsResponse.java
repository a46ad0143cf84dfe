package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Trip points found by a text search.
 */
public class GetTripPointsResponse {
    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public List<TripPointResponse> tripPointList;
}
