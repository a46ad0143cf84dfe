/*
 * Gson writes the private fields by reflection and the getters only read them, so a parsed stop is
 * not changed afterwards.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * A stop of a route schedule. All fields are boxed, so missing keys read as null.
 */
public final class ScheduleStopResponse {

    @SerializedName("id")
    private Integer id;

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    /**
     * Coordinates are boxed Doubles, so a stop sent without a position has null latitude and
     * longitude.
     */
    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("accessible")
    private Boolean accessible;

    @SerializedName("isDisrupted")
    private Boolean isDisrupted;

    /**
     * The JSON key is spelled isCanceled; the annotation, not the field name, decides which key is
     * read.
     */
    @SerializedName("isCanceled")
    private Boolean isCancelled;

    @SerializedName("localityName")
    private String localityName;

    @SerializedName("logicalId")
    private Integer logicalId;

    public final Integer getId() {
        return this.id;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final Boolean getAccessible() {
        return this.accessible;
    }

    /**
     * Returns a Boolean that is null when the key was absent; using it directly in a condition
     * unboxes it and throws.
     */
    public final Boolean isDisrupted() {
        return this.isDisrupted;
    }

    public final Boolean isCancelled() {
        return this.isCancelled;
    }

    public final String getLocalityName() {
        return this.localityName;
    }

    public final Integer getLogicalId() {
        return this.logicalId;
    }
}
