package fr.ixsator.product.domain.type;

/**
 * Kind of a trip point shown to the user, each one backed by the point type the server knows.
 */
public enum TripPointType {
    DEFAULT(PointType.UNKNOWN),
    ADDRESS(PointType.ADDRESS),
    COORDINATE(PointType.ADDRESS),
    LOGICAL_STOP(PointType.STOP_PLACE),
    PHYSICAL_STOP(PointType.BOARDING_POSITION),
    POI(PointType.POI),
    STOP_ALERT(PointType.STOP_ALERT);

    private final PointType pointType;

    TripPointType(PointType pointType) {
        this.pointType = pointType;
    }

    public PointType getPointType() {
        return pointType;
    }

    /**
     * First trip point type backed by this point type, in declaration order: ADDRESS gives
     * ADDRESS, not COORDINATE. UNKNOWN gives DEFAULT.
     */
    public static TripPointType fromPointType(PointType pointType) {
        for (TripPointType type : values()) {
            if (type.pointType == pointType) {
                return type;
            }
        }
        return DEFAULT;
    }
}
