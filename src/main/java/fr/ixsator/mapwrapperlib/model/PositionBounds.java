/*
 * Immutable pair of corner positions whose equality and hash are built on Position's equals and
 * hashCode.
 */
package fr.ixsator.mapwrapperlib.model;

/**
 * A box on the map given by its southwest and northeast corners.
 */
public class PositionBounds {

    private final Position southwestPosition;
    private final Position northeastPosition;

    /**
     * Corners are stored as given; nothing here checks that southwest really lies south and west
     * of northeast.
     */
    public PositionBounds(Position southwestPosition, Position northeastPosition) {
        this.southwestPosition = southwestPosition;
        this.northeastPosition = northeastPosition;
    }

    public Position getSouthwestPosition() {
        return southwestPosition;
    }

    public Position getNortheastPosition() {
        return northeastPosition;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PositionBounds that = (PositionBounds) o;
        // Both corners must be non-null: equals and hashCode call methods on them and would throw
        // NullPointerException otherwise.
        return southwestPosition.equals(that.southwestPosition) && northeastPosition.equals(that.northeastPosition);
    }

    @Override
    public int hashCode() {
        return 31 * southwestPosition.hashCode() + northeastPosition.hashCode();
    }

    @Override
    public String toString() {
        return "PositionBounds{southwest=" + southwestPosition + ", northeast=" + northeastPosition + "}";
    }
}
