/*
 * Gives each kind of disruption an integer code and turns a code back into its constant through
 * fromCode.
 */
package fr.ixsator.product.domain.type;

public enum DisruptionType {
    COMMERCIAL(1),
    DISRUPTION(2),
    REAL_TIME(3),
    ROAD_DISRUPTION(4),
    WEATHER(5),
    DISRUPTION_START(6),
    DISRUPTION_END(7),
    ITINERARY_MODIFICATION(8),
    CONSTRUCTION(9),
    ACCIDENT(10),
    STRIKE(11),
    DEMONSTRATION(12),
    EVENT(13),
    TIMETABLE(14),
    OBSTACLE(15),
    RAIN(16),
    FOG(17),
    /**
     * Code 18 is not assigned: the codes jump from FOG at 17 to SNOW at 19.
     */
    SNOW(19),
    WIND(20);

    public final int code;

    DisruptionType(int i) {
        this.code = i;
    }

    public static DisruptionType[] asArray() {
        return new DisruptionType[]{
                COMMERCIAL,
                DISRUPTION,
                REAL_TIME,
                ROAD_DISRUPTION,
                WEATHER,
                DISRUPTION_START,
                DISRUPTION_END,
                ITINERARY_MODIFICATION,
                CONSTRUCTION,
                ACCIDENT,
                STRIKE,
                DEMONSTRATION,
                EVENT,
                TIMETABLE,
                OBSTACLE,
                RAIN,
                FOG,
                SNOW,
                WIND
        };
    }

    /**
     * Scans values() in order. Any unmatched code, such as 18 or 0, returns COMMERCIAL, the same
     * constant that code 1 gives, so the result alone cannot tell the two cases apart.
     */
    public static DisruptionType fromCode(int code) {
        for (DisruptionType type : values()) {
            if (type.code == code) {
                return type;
            }
        }

        return COMMERCIAL;
    }

    public int getCode() {
        return this.code;
    }
}
