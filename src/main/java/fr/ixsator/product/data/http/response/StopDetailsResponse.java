package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;


/**
 * Details of one stop: its next passing times per line, amenities and accessibility.
 */
public class StopDetailsResponse {
    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public StopDataResponse data;
}
