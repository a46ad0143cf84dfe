package fr.ixsator.mapwrapperlib.infrastructure.type;

/**
 * How WMS tile requests give their bounding box: DEFAULT in projected (Web Mercator) meters, WGS_84 in
 * degrees.
 */
public enum BoundingBoxType {
    DEFAULT,
    WGS_84
}
