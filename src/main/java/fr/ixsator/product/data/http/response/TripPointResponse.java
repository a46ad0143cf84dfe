/*
 * Gson holder for a trip point. The same type is used for payloads that may carry stop, locality,
 * street-number or coordinate details. Boxed fields missing from a given payload stay null.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripPointResponse {
    /**
     * Accepts both "id" and "Id", because Gson matches key names case-sensitively. An absent key
     * leaves 0.
     */
    @SerializedName(value = "id", alternate = "Id")
    public int id;

    @SerializedName("Name")
    public String name;

    @SerializedName("PointType")
    public int pointType;

    @SerializedName("TransportMode")
    public String transportMode;

    @SerializedName(value = "AccessibilityStatus", alternate = "Accessibility")
    public AccessibilityResponse accessibilityResponse;

    /**
     * "LastNumber" and "FirstNumber" are stored in roadEndNumber and roadStartNumber. Both are
     * boxed, so a missing bound stays null.
     */
    @SerializedName("LastNumber")
    public Integer roadEndNumber;

    @SerializedName("LogicalStop")
    public LogicalStopResponse logicalStopResponse;

    @SerializedName("Locality")
    public LocalityResponse locality;

    @SerializedName("FirstNumber")
    public Integer roadStartNumber;

    @SerializedName("TransportModes")
    public List<String> transportModes;

    @SerializedName("Longitude")
    public Double longitude;

    @SerializedName("Amenities")
    public List<KeyValuePairResponse> stopDetailAmenitiesResponseList;

    @SerializedName("PostalCode")
    public String postalCode;

    @SerializedName("IsDisrupted")
    public Boolean isStopDisrupted;

    @SerializedName("Latitude")
    public Double latitude;

    @SerializedName(value = "CategoryId", alternate = "Category")
    public Integer categoryId;

    @SerializedName("Number")
    public Integer streetNumber;

    /**
     * Primitive double, unlike latitude and longitude, so a missing "Distance" reads as 0.0 and
     * cannot be told apart from a real zero.
     */
    @SerializedName("Distance")
    public double distance;
}
