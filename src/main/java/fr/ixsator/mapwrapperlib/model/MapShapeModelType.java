/*
 * Kinds of shape a MapShapeModel can describe.
 */
package fr.ixsator.mapwrapperlib.model;

public enum MapShapeModelType {
    POLYLINE,
    POLYGON
}
