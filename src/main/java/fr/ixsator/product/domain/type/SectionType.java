/*
 * Classifies an entry of a journey list by its position, and flags whether that entry ends the
 * journey.
 */
package fr.ixsator.product.domain.type;

public enum SectionType {
    DEPARTURE(0, false),
    STEP(1, false),
    ARRIVAL(2, true),
    DEPARTURE_AND_ARRIVAL(3, true);

    public final int code;
    public final boolean endsJourney;

    SectionType(int code, boolean endsJourney) {
        this.code = code;
        this.endsJourney = endsJourney;
    }

    public static SectionType[] asArray() {
        return new SectionType[]{
                DEPARTURE,
                STEP,
                ARRIVAL,
                DEPARTURE_AND_ARRIVAL
        };
    }

    /**
     * The single-entry check runs first, so a one-item list yields DEPARTURE_AND_ARRIVAL rather
     * than DEPARTURE. For listSize 3, index 0 gives DEPARTURE, 1 gives STEP and 2 gives ARRIVAL.
     * Indexes outside the list, such as 5, fall through to STEP.
     */
    public static SectionType fromPosition(int indexInList, int listSize) {
        if (listSize == 1) {
            return DEPARTURE_AND_ARRIVAL;
        } else if (indexInList == 0) {
            return DEPARTURE;
        } else if (indexInList == listSize - 1) {
            return ARRIVAL;
        } else {
            return STEP;
        }
    }
}
