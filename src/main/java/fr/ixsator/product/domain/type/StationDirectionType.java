/*
 * Maps the integer codes 1 and 2 to departure and arrival directions.
 */
package fr.ixsator.product.domain.type;

public enum StationDirectionType {
    DEPARTURE(1),
    ARRIVAL(2);

    public final int code;

    StationDirectionType(int code) {
        this.code = code;
    }

    public static StationDirectionType[] asArray() {
        return new StationDirectionType[]{
                DEPARTURE,
                ARRIVAL
        };
    }

    /**
     * Returns departure or arrival direction from code.<br/>
     * Default value is departure
     */
    public static StationDirectionType fromValue(int code) {
        // Compares against code, not the ordinal, so fromValue(2) gives ARRIVAL, while
        // fromValue(0) reaches the DEPARTURE fallback.
        for (StationDirectionType type : values()) {
            if (code == type.code) {
                return type;
            }
        }

        return DEPARTURE;
    }
}
