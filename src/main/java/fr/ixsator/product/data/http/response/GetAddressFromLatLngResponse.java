package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;


/**
 * The address found at a position; tripPoint is null when none was found.
 */
public class GetAddressFromLatLngResponse {
    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public TripPointResponse tripPoint;
}
