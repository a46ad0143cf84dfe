/*
 * One direction of a line: its number, display name, disruption flag and the coordinates that
 * trace it. The short constructor points coordinates at a single shared empty list, while the long
 * one keeps the caller's list.
 */
package fr.ixsator.product.domain.model;

import java.util.ArrayList;
import java.util.List;

public class LineDirection {

    private final int direction;

    private final String lineDirectionName;

    private final List<Coordinate> coordinates;

    private final boolean isDisruptedDirection;

    /**
     * Shared by every direction built without coordinates, so adding to it affects all of them.
     */
    private static final List<Coordinate> NO_COORDINATES = new ArrayList<>();

    public LineDirection(int direction, String lineDirectionName, boolean isDisruptedDirection) {
        this.direction = direction;
        this.lineDirectionName = lineDirectionName;
        this.isDisruptedDirection = isDisruptedDirection;
        this.coordinates = NO_COORDINATES;
    }

    public List<Coordinate> getCoordinates() {
        return this.coordinates;
    }

    public int getDirection() {
        return this.direction;
    }

    public String getLineDirectionName() {
        return this.lineDirectionName;
    }

    public boolean isDisruptedDirection() {
        return this.isDisruptedDirection;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getCoordinates.
     */
    public LineDirection(int direction, String lineDirectionName, List<Coordinate> coordinates, boolean isDisruptedDirection) {
        this.direction = direction;
        this.lineDirectionName = lineDirectionName;
        this.coordinates = coordinates;
        this.isDisruptedDirection = isDisruptedDirection;
    }
}
