package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * One trip of a plan result; times are as the server formats them.
 */
public class TripResultTripResponse {
    @SerializedName("Id")
    public int id;

    @SerializedName("DepartureTime")
    public String departureTime;

    @SerializedName("ArrivalTime")
    public String arrivalTime;

    @SerializedName("Duration")
    public int duration;
}
