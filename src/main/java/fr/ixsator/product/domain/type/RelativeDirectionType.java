/*
 * Names relative turn directions, each with a number and a label spelled the same as the
 * constant's name. A constant can be resolved from that label.
 */
package fr.ixsator.product.domain.type;

public enum RelativeDirectionType {
    UNKNOWN(0, "UNKNOWN"),
    HARD_LEFT(1, "HARD_LEFT"),
    START(2, "START"),
    HARD_RIGHT(3, "HARD_RIGHT"),
    LEFT(4, "LEFT"),
    RIGHT(5, "RIGHT"),
    LIGHT_LEFT(6, "LIGHT_LEFT"),
    CONTINUE(7, "CONTINUE"),
    LIGHT_RIGHT(8, "LIGHT_RIGHT");

    /**
     * Unlike label, this field is not final.
     */
    public int code;
    public final String label;

    RelativeDirectionType(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public static RelativeDirectionType[] asArray() {
        return new RelativeDirectionType[]{
                UNKNOWN,
                HARD_LEFT,
                START,
                HARD_RIGHT,
                LEFT,
                RIGHT,
                LIGHT_LEFT,
                CONTINUE,
                LIGHT_RIGHT
        };
    }

    /**
     * Uses an exact, case-sensitive match. "left", null and any label not listed all return
     * UNKNOWN.
     */
    public static RelativeDirectionType fromLabel(String label) {
        for (RelativeDirectionType type : values()) {
            if (type.label.equals(label)) {
                return type;
            }
        }

        return UNKNOWN;
    }
}
