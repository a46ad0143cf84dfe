package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a watchdog deletion; only the status code is read.
 */
public class DeleteWatchdogResponse {
    @SerializedName("StatusCode")
    public int statusCode;
}
