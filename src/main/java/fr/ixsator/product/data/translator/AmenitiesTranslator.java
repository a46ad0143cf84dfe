/*
 * Turns server key/value pairs into a list of amenity types, and can append accessibility types
 * derived from numeric access codes to an existing list. Each has-method delegates to
 * containsAccessibilityType, which asks the enum constant whether any pair matches it.
 * getAmenities runs six such checks in a fixed order and appends each type found, so the output
 * always follows bench, washroom, bike rack, shelter, bike, disabled whatever order the input
 * pairs come in.
 */
package fr.ixsator.product.data.translator;

import fr.ixsator.product.data.http.response.AccessibilityResponse;
import fr.ixsator.product.data.http.response.KeyValuePairResponse;
import fr.ixsator.product.domain.type.AccessibilityType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AmenitiesTranslator {

    @Inject
    public AmenitiesTranslator() {
    }

    /**
     * Returns a new list, empty when nothing matches or the input is null; each type appears at
     * most once because each check runs once.
     */
    public List<AccessibilityType> getAmenities(List<KeyValuePairResponse> accessibilitiesResponse) {
        List<AccessibilityType> accessibilityTypes = new ArrayList<>();
        if (hasBench(accessibilitiesResponse)) {
            accessibilityTypes.add(AccessibilityType.BENCH);
        }
        if (hasWashroom(accessibilitiesResponse)) {
            accessibilityTypes.add(AccessibilityType.WASHROOM);
        }
        if (hasBikeRack(accessibilitiesResponse)) {
            accessibilityTypes.add(AccessibilityType.BIKERACK);
        }
        if (hasShelter(accessibilitiesResponse)) {
            accessibilityTypes.add(AccessibilityType.SHELTER);
        }
        if (hasBike(accessibilitiesResponse)) {
            accessibilityTypes.add(AccessibilityType.BIKE);
        }
        if (hasDisabled(accessibilitiesResponse)) {
            accessibilityTypes.add(AccessibilityType.DISABLED);
        }
        return accessibilityTypes;
    }

    public boolean hasBench(List<KeyValuePairResponse> accessibilitiesResponse) {
        return containsAccessibilityType(accessibilitiesResponse, AccessibilityType.BENCH);
    }

    public boolean hasBikeRack(List<KeyValuePairResponse> accessibilitiesResponse) {
        return containsAccessibilityType(accessibilitiesResponse, AccessibilityType.BIKERACK);
    }

    public boolean hasShelter(List<KeyValuePairResponse> accessibilitiesResponse) {
        return containsAccessibilityType(accessibilitiesResponse, AccessibilityType.SHELTER);
    }

    public boolean hasWashroom(List<KeyValuePairResponse> accessibilitiesResponse) {
        return containsAccessibilityType(accessibilitiesResponse, AccessibilityType.WASHROOM);
    }

    public boolean hasBike(List<KeyValuePairResponse> accessibilitiesResponse) {
        return containsAccessibilityType(accessibilitiesResponse, AccessibilityType.BIKE);
    }

    public boolean hasDisabled(List<KeyValuePairResponse> accessibilitiesResponse) {
        return containsAccessibilityType(accessibilitiesResponse, AccessibilityType.DISABLED);
    }

    /**
     * Stops at the first matching pair; a null list gives false, but a null element inside the
     * list throws NullPointerException.
     */
    public final boolean containsAccessibilityType (List<KeyValuePairResponse> accessibilitiesResponse, AccessibilityType accessibilityType) {
        if(accessibilitiesResponse != null) {
            for (KeyValuePairResponse response : accessibilitiesResponse) {
                // The rule for which name and value count as a match lives in
                // AccessibilityType.matches, not in this class.
                if (accessibilityType.matches(response.name, response.value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Mutates the given list in place, appending blind, deaf, mental illness and wheelchair access
     * in that order for each code equal to 2; existing entries are not checked, so calling it
     * twice adds duplicates.
     */
    public void addAccessibilityTypes(List<AccessibilityType> accessibilityTypes, AccessibilityResponse accessibilityResponse) {
        if (accessibilityResponse.blindAccess == 2) {
            accessibilityTypes.add(AccessibilityType.BLIND_ACCESS);
        }
        if (accessibilityResponse.deafAccess == 2) {
            accessibilityTypes.add(AccessibilityType.DEAF_ACCESS);
        }
        if (accessibilityResponse.mentalIllnessAccess == 2) {
            accessibilityTypes.add(AccessibilityType.MENTAL_ILLNESS_ACCESS);
        }
        if (accessibilityResponse.wheelChairAccess == 2) {
            accessibilityTypes.add(AccessibilityType.WHEEL_CHAIR_ACCESS);
        }
    }
}
