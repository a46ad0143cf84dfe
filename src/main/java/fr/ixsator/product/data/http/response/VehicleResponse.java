package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Position of one vehicle on its journey, pushed by the real-time vehicles hub.
 */
public class VehicleResponse {
    @SerializedName("JourneyId")
    public long journeyId;

    @SerializedName("LineId")
    public int lineId;

    @SerializedName("Direction")
    public int direction;

    @SerializedName("Latitude")
    public double latitude;

    @SerializedName("Longitude")
    public double longitude;

    @SerializedName("Bearing")
    public double bearing;

    @SerializedName("StopTimes")
    public List<StopTimeResponse> stopTimeResponseList;
}
