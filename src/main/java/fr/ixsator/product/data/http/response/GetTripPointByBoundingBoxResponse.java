/*
 * Both fields come from the answer's top-level "StatusCode" and "Data" keys; an absent list stays
 * null.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Trip points inside a bounding box.
 */
public class GetTripPointByBoundingBoxResponse {
    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public List<TripPointResponse> tripPointList;
}
