package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer to a trip plan: one data entry per planned request, each with its trips.
 */
public class TripResultResponse {
    @SerializedName("StatusCode")
    public int status;

    @SerializedName("Message")
    public String message;

    @SerializedName("Data")
    public List<TripResultDataResponse> tripResultDataResponses;
}
