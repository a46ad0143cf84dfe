/*
 * An immutable value made of four accessibility flags. Two instances are equal when all four flags
 * match. hashCode is built from the same four fields, so equal instances hash alike and work as
 * map keys or set members. It can be written with Java serialization.
 */
package fr.ixsator.product.domain;

import java.io.Serializable;

/**
 * Accessibility of a line for four kinds of disability. DEFAULT states none of them.
 */
public class AccessibilityType implements Serializable {

    /**
     * Equality compares values and not identity, so this equals any instance built with four false
     * flags.
     */
    public static final AccessibilityType DEFAULT = new AccessibilityType(false, false, false, false);

    public final boolean hasBlindAccess;
    public final boolean hasDeafAccess;
    public final boolean hasMentalIllnessAccess;
    public final boolean hasWheelChairAccess;

    public AccessibilityType(boolean hasBlindAccess, boolean hasDeafAccess, boolean hasMentalIllnessAccess,
                             boolean hasWheelChairAccess) {
        this.hasBlindAccess = hasBlindAccess;
        this.hasDeafAccess = hasDeafAccess;
        this.hasMentalIllnessAccess = hasMentalIllnessAccess;
        this.hasWheelChairAccess = hasWheelChairAccess;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof AccessibilityType)) {
            return false;
        }
        AccessibilityType that = (AccessibilityType) o;
        return hasBlindAccess == that.hasBlindAccess && hasDeafAccess == that.hasDeafAccess
                && hasMentalIllnessAccess == that.hasMentalIllnessAccess && hasWheelChairAccess == that.hasWheelChairAccess;
    }

    @Override
    public int hashCode() {
        // This must list the same fields as equals, or equal instances could hash differently.
        return java.util.Objects.hash(hasBlindAccess, hasDeafAccess, hasMentalIllnessAccess, hasWheelChairAccess);
    }
}
