/*
 * Describes a locatable point: its type, stop disruption and geolocation flags, address parts,
 * road number range and length, coordinates, name, distance in meters and id. The NO_OP
 * placeholder returns the interface's sentinel constants from each getter.
 */
package fr.ixsator.product.domain.model.trippoint;

import fr.ixsator.product.domain.type.PointType;

public interface GeoLocalizablePoint {

    String NO_CITY_NAME = "";
    String NO_STREET_NUMBER = "";
    /**
     * The road sentinels are distinct, with start -2 and end -1; -1 minus -2 gives 1, the same as
     * NO_ROAD_LENGTH.
     */
    int NO_ROAD_END_NUMBER = -1;
    int NO_ROAD_START_NUMBER = -2;
    int NO_ROAD_LENGTH = 1;
    /**
     * Coordinates of 0.0 are a real location, so test isGeolocalized, which is false on the
     * placeholder, rather than the coordinates.
     */
    double NO_LATITUDE = 0.0;
    double NO_LONGITUDE = 0.0;
    String NO_NAME = "";
    /**
     * Distance and id both use -1 as their sentinel.
     */
    int NO_DISTANCE = -1;
    int NO_ID = -1;

    GeoLocalizablePoint NO_OP = new GeoLocalizablePoint() {
        @Override
        public PointType getType() {
            return PointType.UNKNOWN;
        }

        @Override
        public boolean isDisruptedPhysicalStop() {
            return false;
        }

        // The placeholder reports not geolocalized and not a disrupted stop, so code that filters
        // on either flag set to true leaves it out.
        @Override
        public boolean isGeolocalized() {
            return false;
        }

        @Override
        public String getCityName() {
            return NO_CITY_NAME;
        }

        @Override
        public String getStreetNumber() {
            return NO_STREET_NUMBER;
        }

        @Override
        public int getRoadStartNumber() {
            return NO_ROAD_START_NUMBER;
        }

        @Override
        public int getRoadEndNumber() {
            return NO_ROAD_END_NUMBER;
        }

        @Override
        public int getRoadLength() {
            return NO_ROAD_LENGTH;
        }

        @Override
        public double getLatitude() {
            return NO_LATITUDE;
        }

        @Override
        public double getLongitude() {
            return NO_LONGITUDE;
        }

        @Override
        public String getName() {
            return NO_NAME;
        }

        @Override
        public int getDistanceInMeter() {
            return NO_DISTANCE;
        }

        @Override
        public int getId() {
            return NO_ID;
        }
    };

    PointType getType();

    boolean isDisruptedPhysicalStop();

    boolean isGeolocalized();

    String getCityName();

    String getStreetNumber();

    int getRoadStartNumber();

    int getRoadEndNumber();

    int getRoadLength();

    double getLatitude();

    double getLongitude();

    String getName();

    int getDistanceInMeter();

    int getId();
}
