package fr.ixsator.mapwrapperlib.model;

/**
 * Describes one shape to draw on the map (polyline or polygon), identified by its id.
 */
public interface MapShapeModel {

    String getId();

    MapShapeModelType getType();
}
