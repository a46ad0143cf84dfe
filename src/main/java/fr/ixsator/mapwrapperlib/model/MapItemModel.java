package fr.ixsator.mapwrapperlib.model;

/**
 * Describes one item to draw on the map (marker, circle or bundle of items). The id ties the model to
 * the view drawn for it, so it must stay the same from one refresh to the next.
 */
public interface MapItemModel {

    String getId();

    Position getMapPosition();

    MapItemModelType getType();

    /**
     * Used in navigation mode to choose the camera zoom.
     */
    float getSpeed();

    float getBearing();
}
