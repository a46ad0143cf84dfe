/*
 * Both counts are boxed Integers, so a key absent from the payload leaves null rather than 0.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;


/**
 * Real-time state of a bike station.
 */
public class BikeStationDataResponse {
    @SerializedName("AvailableBikes")
    public Integer availableBikes;

    @SerializedName("AvailablePlaces")
    public Integer availablePlaces;
}
