/*
 * Flattens a trip point's geolocalizable point into the id, name, coordinates, city name, point
 * type and street number sent for one endpoint of a favorite trip.
 */
package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;

import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.model.trippoint.TripPoint;

public class FavoriteTripPointRequest {
    @SerializedName("Id")
    public int id;
    @SerializedName("Name")
    public String name;
    @SerializedName("Coordinates")
    public CoordinateRequest coordinate;
    @SerializedName("LocalityName")
    public String localityName;
    @SerializedName("PointType")
    public int pointType;
    @SerializedName("Number")
    public String number;

    public FavoriteTripPointRequest(TripPoint tripPoint) {
        GeoLocalizablePoint geoLocalizablePoint = tripPoint.getGeoLocalizablePoint();
        this.id = geoLocalizablePoint.getId();
        this.name = geoLocalizablePoint.getName();
        this.coordinate = new CoordinateRequest(geoLocalizablePoint.getLatitude(), geoLocalizablePoint.getLongitude());
        this.localityName = geoLocalizablePoint.getCityName();
        // Only the first server id of the point type is sent, so the type must map to at least one
        // id.
        this.pointType = geoLocalizablePoint.getType().getServerIds().get(0);
        String pointNumber = geoLocalizablePoint.getStreetNumber();
        // An empty street number leaves number null; getStreetNumber must not return null here.
        if(!pointNumber.equals(""))
        this.number = pointNumber;
    }
}
