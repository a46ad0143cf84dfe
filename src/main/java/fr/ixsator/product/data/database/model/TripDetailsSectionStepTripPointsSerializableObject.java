/*
 * Holds one departure or arrival point of a trip section step in public fields that Java
 * serialization writes into the stored blob. It compares and hashes by all six fields, so two
 * copies read back from storage are equal when every field matches.
 */
package fr.ixsator.product.data.database.model;

import fr.ixsator.product.domain.type.PointType;

import java.io.Serializable;
import java.util.Objects;

/**
 * Departure or arrival point of a stored trip section, written inside the TripDetails sections
 * blob.
 */
public class TripDetailsSectionStepTripPointsSerializableObject implements Serializable {

    public int tripPointId;
    public String name;
    public PointType type;
    public double latitude;
    public double longitude;
    public String cityName;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TripDetailsSectionStepTripPointsSerializableObject that = (TripDetailsSectionStepTripPointsSerializableObject) o;
        // Doubles go through Double.compare, not ==, so two NaN coordinates count as equal and 0.0
        // differs from -0.0. The PointType enum is compared by identity.
        return tripPointId == that.tripPointId && Double.compare(that.latitude, latitude) == 0 && Double.compare(that.longitude, longitude) == 0 && Objects.equals(name, that.name) && type == that.type && Objects.equals(cityName, that.cityName);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(tripPointId, name, type, latitude, longitude, cityName);
    }
}
