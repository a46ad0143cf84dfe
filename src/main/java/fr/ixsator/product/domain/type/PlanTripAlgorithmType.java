/*
 * Pairs each trip-planning algorithm with a string code and a label, and resolves a code back to
 * its constant.
 */
package fr.ixsator.product.domain.type;

public enum PlanTripAlgorithmType {
    FASTEST("1", "Fastest"),
    MIN_CHANGES("2", "MIN_CHANGES"),
    SHORTEST("3", "SHORTEST");

    public final String code;
    public final String label;

    PlanTripAlgorithmType(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public static PlanTripAlgorithmType[] asArray() {
        return new PlanTripAlgorithmType[]{
                FASTEST,
                MIN_CHANGES,
                SHORTEST
        };
    }

    /**
     * Compares type.code to the argument, so a null or unknown code, "4" for example, returns
     * FASTEST.
     */
    public static PlanTripAlgorithmType fromCode(String code) {
        for (PlanTripAlgorithmType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }

        return FASTEST;
    }

    public String getCode() {
        return code;
    }
}
