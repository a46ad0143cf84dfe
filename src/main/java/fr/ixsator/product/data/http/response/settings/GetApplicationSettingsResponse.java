package fr.ixsator.product.data.http.response.settings;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Application settings sent by the server, as key and value pairs.
 */
public class GetApplicationSettingsResponse {
    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public Map<String, String> settings;
}
