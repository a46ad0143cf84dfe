package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;


/**
 * One public attribute of a place, as a key and a value.
 */
public class PlacePublicAttributesResponse {
    @SerializedName("Key")
    public String key;

    @SerializedName("Value")
    public String value;
}
