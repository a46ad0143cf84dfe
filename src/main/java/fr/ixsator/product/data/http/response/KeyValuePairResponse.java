package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * One name/value pair of an amenity or accessibility list, e.g. PMR = 1.
 */
public class KeyValuePairResponse {
    @SerializedName("Name")
    public String name;

    @SerializedName("Value")
    public String value;
}
