/*
 * Recognises accessibility attributes given as key/value string pairs. Each constant names a key
 * and a reference value, and matches decides whether a pair denotes that attribute.
 */
package fr.ixsator.product.domain.type;

public enum AccessibilityType {
    BIKE("BIKEONBOARD", "1", true),
    DISABLED("PMR", "0", false),
    SHELTER("shelter", "1", true),
    WASHROOM("washroom", "1", true),
    BENCH("bench", "1", true),
    BIKERACK("bike_rack", "1", true),
    BLIND_ACCESS("blindAccess", "2", true),
    DEAF_ACCESS("deaf_access", "2", true),
    MENTAL_ILLNESS_ACCESS("mental_illness_access", "2", true),
    WHEEL_CHAIR_ACCESS("wheel_chair", "2", true),
    NO_ACCESSIBILITY("no_accessibility", "0", true);

    public final boolean valueMustMatch;
    public final String key;
    public final String value;

    AccessibilityType(String str, String str2, boolean z) {
        this.key = str;
        this.value = str2;
        this.valueMustMatch = z;
    }

    public static AccessibilityType[] asArray() {
        return new AccessibilityType[]{BIKE, DISABLED, SHELTER, WASHROOM, BENCH, BIKERACK, BLIND_ACCESS, DEAF_ACCESS, MENTAL_ILLNESS_ACCESS, WHEEL_CHAIR_ACCESS, NO_ACCESSIBILITY};
    }

    /**
     * Requires an exact, case-sensitive key. With valueMustMatch the value must equal the
     * reference; otherwise it must differ from it. Example: DISABLED matches ("PMR", "1") but not
     * ("PMR", "0"), and BIKE matches ("BIKEONBOARD", "1").
     */
    public boolean matches(String str, String str2) {
        if (this.key.equals(str)) {
            return this.valueMustMatch ? this.value.equals(str2) : !this.value.equals(str2);
        }
        return false;
    }
}
