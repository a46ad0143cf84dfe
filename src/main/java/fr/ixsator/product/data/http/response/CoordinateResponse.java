/*
 * Position of a response item; the primitive doubles read as 0.0 when a key is absent.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class CoordinateResponse {
    @SerializedName("Latitude")
    public double latitude;

    @SerializedName("Longitude")
    public double longitude;
}
