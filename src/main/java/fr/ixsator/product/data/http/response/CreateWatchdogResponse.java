package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a watchdog creation: its status code and the new watchdog's id.
 */
public class CreateWatchdogResponse {
    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public WatchdogIdResponse resultUuidResponse;
}
