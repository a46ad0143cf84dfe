package fr.ixsator.mapwrapperlib.infrastructure.type;

/**
 * Format of a downloaded data layer.
 */
public enum LayerType {
    GEO_JSON,
    KML
}
