package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * Next passing of a vehicle at one stop. The expected time is preferred when present, else the aimed time.
 */
public class StopTimeResponse {
    @SerializedName("StopId")
    public int stopId;

    @SerializedName("StopPointName")
    public String stopPointName;

    @SerializedName("ExpectedTime")
    public String expectedTime;

    @SerializedName("AimedTime")
    public String aimedTime;

    @SerializedName("WaitingTime")
    public int waitingTime;

    @SerializedName("IsCancelled")
    public boolean isCancelled;
}
