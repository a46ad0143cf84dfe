package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a scheduled watchdog deletion; only the status code is read.
 */
public class DeleteScheduledWatchdogResponse {
    @SerializedName("StatusCode")
    public int statusCode;
}
