/*
 * Immutable snapshot of one vehicle on a line: its journey id, line id and direction, its position
 * with a float bearing, and its upcoming passing times. The constructor stores each argument as
 * given.
 */
package fr.ixsator.product.domain.model;

import java.util.List;

public class Vehicle {
    /**
     * Public sentinel id of -1 for callers to use; the constructor never substitutes it for an
     * argument.
     */
    public static final int DEFAULT_ID = -1;

    private final String vehicleJourneyId;
    private final int lineId;
    private final int direction;
    private final Coordinate coordinate;
    private final float bearing;
    private final List<VehicleNextPassingTime> nextPassingTimes;

    public Vehicle(String vehicleJourneyId,
                   int lineId,
                   int direction,
                   Coordinate coordinate,
                   float bearing,
                   List<VehicleNextPassingTime> nextPassingTimes) {
        this.vehicleJourneyId = vehicleJourneyId;
        this.lineId = lineId;
        this.direction = direction;
        this.coordinate = coordinate;
        this.bearing = bearing;
        this.nextPassingTimes = nextPassingTimes;
    }

    public float getBearing() {
        return bearing;
    }

    public Coordinate getCoordinate() {
        return coordinate;
    }

    public int getDirection() {
        return direction;
    }

    public int getLineId() {
        return lineId;
    }

    /**
     * Returns the same list reference passed to the constructor, so changes made through either
     * reference show in both.
     */
    public List<VehicleNextPassingTime> getNextPassingTime() {
        return nextPassingTimes;
    }

    public String getVehicleJourneyId() {
        return vehicleJourneyId;
    }
}
