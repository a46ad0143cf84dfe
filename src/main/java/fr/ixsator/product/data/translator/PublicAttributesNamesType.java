/*
 * Lists the known public attribute names, each with a numeric code and a label; only CAR_CAPACITY
 * has a label, "CARCAPACITY", that differs from its constant name.
 */
package fr.ixsator.product.data.translator;

public enum PublicAttributesNamesType {

    UNKNOWN(0, "UNKNOWN"),
    CAPACITY(1, "CAPACITY"),
    RATE(2, "RATE"),
    CAR_CAPACITY(3, "CARCAPACITY");

    public final int code;
    public final String label;

    PublicAttributesNamesType(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * @return All the values composing the type
     */
    public static PublicAttributesNamesType[] allValues() {
        // A new array is built on each call, so callers may change it without affecting other
        // callers.
        return new PublicAttributesNamesType[]{
                UNKNOWN,
                CAPACITY,
                RATE,
                CAR_CAPACITY
        };
    }

    public String getLabel() {
        return label;
    }
}
