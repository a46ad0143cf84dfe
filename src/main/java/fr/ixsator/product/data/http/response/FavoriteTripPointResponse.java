package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * Departure, arrival or via point of a favorite journey. pointType holds a type name or a numeric
 * id as a string.
 */
public class FavoriteTripPointResponse {
    @SerializedName("Id")
    public int id;

    @SerializedName("Name")
    public String name;

    @SerializedName("PointType")
    public String pointType;

    @SerializedName("LocalityName")
    public String localityName;

    @SerializedName("Number")
    public String number;

    @SerializedName("Coordinates")
    public CoordinateResponse coordinate;
}
