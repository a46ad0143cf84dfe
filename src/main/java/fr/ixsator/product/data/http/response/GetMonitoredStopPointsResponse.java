package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Stop points that have real-time monitoring (train stations).
 */
public class GetMonitoredStopPointsResponse {
    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public List<TripPointResponse> tripPointList;
}
