package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a scheduled watchdog creation: its status code and the new watchdog's id.
 */
public class CreateScheduledWatchDogResponse {
    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public WatchdogIdResponse resultUuidResponse;
}
