/*
 * Names boarding states and converts their capitalised labels, such as "Onair", back to constants
 * through fromValue.
 */
package fr.ixsator.product.domain.type;

public enum BoardingStatusType {
    DEPARTURE("Departure"),
    ARRIVAL("Arrival"),
    ON_AIR("Onair"),
    CANCELLED("Cancelled"),
    UNDEFINED("Undefined"),
    ON_BLOCK("Onblock"),
    OFF_BLOCK("Offblock"),
    INITIALIZED("Initialized"),
    SCHEDULED("Scheduled");

    public final String label;

    BoardingStatusType(String label) {
        this.label = label;
    }

    public static BoardingStatusType[] asArray() {
        return new BoardingStatusType[]{
                DEPARTURE,
                ARRIVAL,
                ON_AIR,
                CANCELLED,
                UNDEFINED,
                ON_BLOCK,
                OFF_BLOCK,
                INITIALIZED,
                SCHEDULED
        };
    }

    /**
     * Matching is exact and case-sensitive, so "onair" or any unknown label falls back to
     * DEPARTURE. A null label throws NullPointerException, because equals is called on it.
     */
    public static BoardingStatusType fromValue(String label) {
        for (BoardingStatusType type : values()) {
            if (label.equals(type.label)) {
                return type;
            }
        }

        return DEPARTURE;
    }
}
