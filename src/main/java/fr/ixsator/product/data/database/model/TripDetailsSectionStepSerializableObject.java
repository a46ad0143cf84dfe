/*
 * One stored section instruction with its distance in meters, duration in seconds and position,
 * compared by value on all five fields.
 */
package fr.ixsator.product.data.database.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * One step (instruction) of a stored trip section.
 */
public class TripDetailsSectionStepSerializableObject implements Serializable {

    public String instruction;
    public int distanceInMeter;
    public int durationInSecond;
    public double latitude;
    public double longitude;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TripDetailsSectionStepSerializableObject that = (TripDetailsSectionStepSerializableObject) o;
        // Doubles go through Double.compare and the instruction through Objects.equals, so two
        // null instructions are equal. hashCode hashes the same five fields, so equal steps get
        // equal hashes.
        return distanceInMeter == that.distanceInMeter && durationInSecond == that.durationInSecond && Double.compare(that.latitude, latitude) == 0 && Double.compare(that.longitude, longitude) == 0 && Objects.equals(instruction, that.instruction);
    }

    @Override
    public int hashCode() {
        return Objects.hash(instruction, distanceInMeter, durationInSecond, latitude, longitude);
    }
}
