package fr.ixsator.product.presentation.infrastructure.map;

import fr.ixsator.mapwrapperlib.model.Position;

/**
 * Builds map positions from coordinates in degrees.
 */
public class PositionFactory {

    public Position createPosition(double latitude, double longitude) {
        return new Position(latitude, longitude);
    }
}
