/*
 * Kinds of map item a MapItemModel can describe.
 */
package fr.ixsator.mapwrapperlib.model;

public enum MapItemModelType {
    MARKER,
    CIRCLE,
    BUNDLE
}
