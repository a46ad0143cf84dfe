package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Attributes of a line as key and value pairs.
 */
public class LineAttributesResponse {
    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public List<KeyValuePairResponse> attributes;
}
