/*
 * Describes one departure or arrival point of a trip as type, id, latitude, longitude and optional
 * street number.
 */
package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;

import fr.ixsator.product.domain.type.PointType;

public class TripPointRequest {
    @SerializedName("TypePoint") public Integer typePoint;
    @SerializedName("IdPoint") public Integer idPoint;
    @SerializedName("Latitude") public Double latitude;
    @SerializedName("Longitude") public Double longitude;
    @SerializedName("Number")
    public String number;

    public TripPointRequest(PointType pointType, Integer id, Double latitude, Double longitude, String number) {
        // Only the first server id of the point type is sent.
        typePoint = pointType.getServerIds().get(0);
        this.idPoint = id;
        this.latitude = latitude;
        this.longitude = longitude;
        // number must be non-null; when it is empty the field stays null and no street number is
        // sent.
        if(!"".equals(number) && !number.isEmpty())
        this.number = number;
    }
}
