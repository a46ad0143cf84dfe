/*
 * Tells whether a trip time is a departure or an arrival time, and holds the parameter name and
 * string code for each.
 */
package fr.ixsator.product.domain.type;

public enum PlanTripDateType {
    DEPARTURE("DepartureAt", "68"),
    ARRIVAL("ArrivalAt", "65");

    public final String parameterName;
    public final String code;

    PlanTripDateType(String parameterName, String code) {
        this.parameterName = parameterName;
        this.code = code;
    }

    public static PlanTripDateType[] asArray() {
        return new PlanTripDateType[]{
                DEPARTURE,
                ARRIVAL
        };
    }

    /**
     * @param code date type code
     * @return plan trip date type
     */
    public static PlanTripDateType fromCode(String code) {
        // String.valueOf turns a null code into the text "null", which matches neither constant. A
        // null code therefore ends in the ARRIVAL fallback instead of throwing.
        String value = String.valueOf(code);

        for (PlanTripDateType type : values()) {
            if (type.code.equals(value)) {
                return type;
            }
        }

        return ARRIVAL; // Arrival is default value
    }

    public String getCode() {
        return code;
    }
}
