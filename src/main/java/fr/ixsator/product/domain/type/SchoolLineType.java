package fr.ixsator.product.domain.type;

/**
 * Which lines a trip may use when school transport is chosen.
 */
public enum SchoolLineType {
    ALL_LINES,
    SCHOOL_LINES_ONLY
}
