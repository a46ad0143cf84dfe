package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * Identifier the server gives to a new watchdog, as a UUID string.
 */
public class WatchdogIdResponse {
    @SerializedName("WatchdogId")
    public String watchdogId;
}
