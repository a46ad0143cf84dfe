/*
 * Gathers the values of one located point and turns them into a GeoLocalizablePointImpl. The
 * constructor fixes the id, name and position. Each with... call overwrites one optional value and
 * returns the same builder, so calls can be chained in any order, and the last call for a value
 * wins. build() hands the whole builder to the point's constructor, which reads the
 * package-private fields directly. No value is checked, so a null name or city, or a negative
 * distance, passes through unchanged.
 */
package fr.ixsator.product.domain.model.trippoint;

import fr.ixsator.product.domain.type.PointType;

/**
 * Builds a GeoLocalizablePointImpl from an id, a name and a position. Every other value starts at
 * the matching GeoLocalizablePoint.NO_... placeholder, with an UNKNOWN type and no disruption.
 */
public class GeoLocalizablePointBuilder {

    /**
     * Required values, set once by the constructor; no with... method can change them afterwards.
     */
    final int id;
    final String name;
    final double latitude;
    final double longitude;
    /**
     * Optional values keep their placeholder until their with... call, so a point built straight
     * after the constructor carries only placeholders here.
     */
    String cityName = GeoLocalizablePoint.NO_CITY_NAME;
    PointType type = PointType.UNKNOWN;
    int distanceInMeter = GeoLocalizablePoint.NO_DISTANCE;
    String streetNumber = GeoLocalizablePoint.NO_STREET_NUMBER;
    int roadStartNumber = GeoLocalizablePoint.NO_ROAD_START_NUMBER;
    int roadEndNumber = GeoLocalizablePoint.NO_ROAD_END_NUMBER;
    int roadLength = GeoLocalizablePoint.NO_ROAD_LENGTH;
    boolean disruptedPhysicalStop = false;

    public GeoLocalizablePointBuilder(int id, String name, double latitude, double longitude) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public GeoLocalizablePointBuilder withCityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    public GeoLocalizablePointBuilder withType(PointType type) {
        this.type = type;
        return this;
    }

    public GeoLocalizablePointBuilder withDistanceInMeter(int distanceInMeter) {
        this.distanceInMeter = distanceInMeter;
        return this;
    }

    public GeoLocalizablePointBuilder withStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
        return this;
    }

    public GeoLocalizablePointBuilder withRoadStartNumber(int roadStartNumber) {
        this.roadStartNumber = roadStartNumber;
        return this;
    }

    public GeoLocalizablePointBuilder withRoadEndNumber(int roadEndNumber) {
        this.roadEndNumber = roadEndNumber;
        return this;
    }

    public GeoLocalizablePointBuilder withRoadLength(int roadLength) {
        this.roadLength = roadLength;
        return this;
    }

    public GeoLocalizablePointBuilder withDisruptedPhysicalStop(boolean disruptedPhysicalStop) {
        this.disruptedPhysicalStop = disruptedPhysicalStop;
        return this;
    }

    /**
     * Each call gives a new point with the current values.
     */
    public GeoLocalizablePointImpl build() {
        // The builder stays usable after this call; changing it and building again gives a second,
        // independent point.
        return new GeoLocalizablePointImpl(this);
    }
}
