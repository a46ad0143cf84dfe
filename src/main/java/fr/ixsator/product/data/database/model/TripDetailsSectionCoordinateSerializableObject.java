/*
 * One latitude and longitude pair of a stored section geometry, compared by value.
 */
package fr.ixsator.product.data.database.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * One point of a stored section geometry.
 */
public class TripDetailsSectionCoordinateSerializableObject implements Serializable {

    public double latitude;
    public double longitude;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TripDetailsSectionCoordinateSerializableObject that = (TripDetailsSectionCoordinateSerializableObject) o;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, matching the Double
        // hashes used in hashCode.
        return Double.compare(that.latitude, latitude) == 0 && Double.compare(that.longitude, longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude);
    }
}
