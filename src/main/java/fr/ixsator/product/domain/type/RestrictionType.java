/*
 * Gives each restriction a string code and a label, and reads a restriction from either one.
 */
package fr.ixsator.product.domain.type;

public enum RestrictionType {
    NONE("0", "None"),
    ENTRY_NOT_ALLOWED("1", "EntryNotAllowed"),
    EXIT_NOT_ALLOWED("2", "ExitNotAllowed");

    public final String code;
    public final String label;

    RestrictionType(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public static RestrictionType[] asArray() {
        return new RestrictionType[]{
                NONE,
                ENTRY_NOT_ALLOWED,
                EXIT_NOT_ALLOWED
        };
    }

    /**
     * Accepts both forms: "1" and "EntryNotAllowed" each give ENTRY_NOT_ALLOWED. Null or anything
     * else gives NONE.
     */
    public static RestrictionType fromValue(String value) {
        for (RestrictionType type : values()) {
            if (type.label.equals(value) || type.code.equals(value)) {
                return type;
            }
        }

        return NONE;
    }
}
