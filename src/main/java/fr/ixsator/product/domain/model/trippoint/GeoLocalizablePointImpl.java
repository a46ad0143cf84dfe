/*
 * An immutable point made from a builder's values: the constructor reads each builder field into a
 * final field, and the getters give them back through GeoLocalizablePoint. It is Serializable so
 * it can be written out with the rest of a trip; its fields are primitives, Strings and the
 * PointType enum, which Java can serialize.
 */
package fr.ixsator.product.domain.model.trippoint;

import fr.ixsator.product.domain.type.PointType;

import java.io.Serializable;

/**
 * A located point, built through GeoLocalizablePointBuilder. Unlike GeoLocalizablePoint.NO_OP it
 * is always geolocalized, 0.0, 0.0 included.
 */
public class GeoLocalizablePointImpl implements GeoLocalizablePoint, Serializable {

    /**
     * The fields mirror the builder's, so adding a value means adding it here, copying it in the
     * constructor and giving it a getter.
     */
    private final int id;
    private final String name;
    private final double latitude;
    private final double longitude;
    private final String cityName;
    private final PointType type;
    private final int distanceInMeter;
    private final String streetNumber;
    private final int roadStartNumber;
    private final int roadEndNumber;
    private final int roadLength;
    private final boolean disruptedPhysicalStop;

    /**
     * Reads the builder's values once; later with... calls on the builder leave this point as it is.
     */
    public GeoLocalizablePointImpl(GeoLocalizablePointBuilder builder) {
        // Reads the builder's package-private fields, so both classes must stay in this package; a
        // null builder throws NullPointerException here.
        this.id = builder.id;
        this.name = builder.name;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.cityName = builder.cityName;
        this.type = builder.type;
        this.distanceInMeter = builder.distanceInMeter;
        this.streetNumber = builder.streetNumber;
        this.roadStartNumber = builder.roadStartNumber;
        this.roadEndNumber = builder.roadEndNumber;
        this.roadLength = builder.roadLength;
        this.disruptedPhysicalStop = builder.disruptedPhysicalStop;
    }

    @Override
    public PointType getType() {
        // PointType.UNKNOWN unless withType was called on the builder.
        return type;
    }

    @Override
    public boolean isDisruptedPhysicalStop() {
        return disruptedPhysicalStop;
    }

    @Override
    public boolean isGeolocalized() {
        return true;
    }

    @Override
    public String getCityName() {
        // GeoLocalizablePoint.NO_CITY_NAME unless a city was set; a null passed to withCityName
        // comes back as null.
        return cityName;
    }

    @Override
    public String getStreetNumber() {
        return streetNumber;
    }

    @Override
    public int getRoadStartNumber() {
        return roadStartNumber;
    }

    @Override
    public int getRoadEndNumber() {
        return roadEndNumber;
    }

    @Override
    public int getRoadLength() {
        return roadLength;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getDistanceInMeter() {
        return distanceInMeter;
    }

    @Override
    public int getId() {
        return id;
    }
}
