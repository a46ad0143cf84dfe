/*
 * Lists the kinds of value a preference can hold, and tags each with a storage group number and
 * the Java class of its values.
 */
package fr.ixsator.product.domain.config;

import java.util.HashSet;

public enum PreferenceType {
    INTEGER(0, Integer.class),
    BOOLEAN(1, Boolean.class),
    FLOAT(1, Float.class),
    STRING(2, String.class),
    SET_STRING(2, HashSet.class);

    /**
     * This number is not unique per type: BOOLEAN and FLOAT share group 1, and STRING and
     * SET_STRING share group 2.
     */
    public final int storageGroup;
    public final Class valueClass;

    PreferenceType(int storageGroup, Class valueClass) {
        this.storageGroup = storageGroup;
        this.valueClass = valueClass;
    }

    public static PreferenceType[] allTypes() {
        return new PreferenceType[]{INTEGER, BOOLEAN, FLOAT, STRING, SET_STRING};
    }
}
