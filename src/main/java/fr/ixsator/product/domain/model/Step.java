/*
 * Represents one instruction of a trip section as an immutable value: four fields set by the
 * constructor, read through getters and compared by value in equals and hashCode. As it implements
 * Serializable, a Step whose Coordinate is not serializable cannot be serialized.
 */
package fr.ixsator.product.domain.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * One step (instruction) of a trip section: what to do, over which distance and time, and where it
 * starts.
 */
public class Step implements Serializable {

    private final String instruction;
    private final int distanceInMeter;
    private final int durationInSecond;
    private final Coordinate coordinate;

    public Step(String instruction, int distanceInMeter, int durationInSecond, Coordinate coordinate) {
        this.instruction = instruction;
        this.distanceInMeter = distanceInMeter;
        this.durationInSecond = durationInSecond;
        this.coordinate = coordinate;
    }

    public String getInstruction() {
        return instruction;
    }

    public int getDistanceInMeter() {
        return distanceInMeter;
    }

    public int getDurationInSecond() {
        return durationInSecond;
    }

    public Coordinate getCoordinate() {
        return coordinate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() is used rather than instanceof, so a subclass instance never equals a plain
        // Step.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Step step = (Step) o;
        // Every field counts: two steps with the same instruction, distance and duration but
        // different coordinates are unequal. Objects.equals lets a null instruction or coordinate
        // equal another null.
        return distanceInMeter == step.distanceInMeter && durationInSecond == step.durationInSecond
                && Objects.equals(instruction, step.instruction) && Objects.equals(coordinate, step.coordinate);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal steps give equal hashes.
        return Objects.hash(instruction, distanceInMeter, durationInSecond, coordinate);
    }
}
