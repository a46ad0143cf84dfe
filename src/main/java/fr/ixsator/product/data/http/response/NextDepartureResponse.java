/*
 * Gson holder for one upcoming departure.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class NextDepartureResponse {
    /**
     * Holds the raw integer from "HourType". An absent key reads as 0.
     */
    @SerializedName("HourType")
    public int isRealTime;

    @SerializedName("Destination")
    public String destination;

    @SerializedName("JourneyActivityCode")
    public String journeyActivityCode;

    @SerializedName("Hour")
    public int hour;
}
