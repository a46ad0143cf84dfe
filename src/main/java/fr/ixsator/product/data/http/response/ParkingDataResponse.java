package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;


/**
 * Real-time state of a car park.
 */
public class ParkingDataResponse {
    @SerializedName("AvailablePlaces")
    public Integer availablePlaces;

    @SerializedName("TotalPlaces")
    public Integer totalPlaces;
}
