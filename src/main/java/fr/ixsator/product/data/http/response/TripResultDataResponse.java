package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripResultDataResponse {
    /**
     * What the server changed from the asked plan (date, modes ...), as sent.
     */
    @SerializedName("PlanTripDifferences")
    public List<String> planTripDifferences;

    @SerializedName("Trips")
    public List<TripResultTripResponse> trips;
}
