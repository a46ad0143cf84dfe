package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;


/**
 * One trip point, looked up by id.
 */
public class GetTripPointResponse {
    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public TripPointResponse tripPointResponse;
}
