/*
 * Converts accessibility data from server responses into domain flags. Each of the four numeric
 * access codes counts as available only when it equals 2, and a separate check scans key/value
 * pairs for a reduced mobility marker.
 */
package fr.ixsator.product.data.translator;

import fr.ixsator.product.data.http.response.AccessibilityResponse;
import fr.ixsator.product.data.http.response.KeyValuePairResponse;
import fr.ixsator.product.domain.AccessibilityType;

import java.util.List;

import javax.inject.Inject;

public class AccessibilityTranslator {

    @Inject
    public AccessibilityTranslator() {}

    /**
     * A null response throws NullPointerException on the first field read; each field is judged on
     * its own, so any mix of true and false flags can result.
     */
    public AccessibilityType translate(AccessibilityResponse accessibilityResponse) {
        boolean blindAccess = isBlindAccess(accessibilityResponse.blindAccess);
        boolean deafAccess = isDeafAccess(accessibilityResponse.deafAccess);
        boolean mentalIllnessAccess = isMentalIllnessAccess(accessibilityResponse.mentalIllnessAccess);
        boolean wheelChairAccess = isWheelChairAccess(accessibilityResponse.wheelChairAccess);

        return new AccessibilityType(blindAccess, deafAccess, mentalIllnessAccess, wheelChairAccess);
    }

    /**
     * Any value other than 2, such as 0 or 1, gives false; the same rule holds for the three
     * checks below.
     */
    public final boolean isBlindAccess(int blindAccess) { return (blindAccess == 2); }

    public final boolean isDeafAccess(int deafAccess) { return (deafAccess == 2); }

    public final boolean isMentalIllnessAccess(int mentalIllnessAccess) { return (mentalIllnessAccess == 2); }

    public final boolean isWheelChairAccess(int wheelchairAccess) { return (wheelchairAccess == 2);}

    /**
     * Returns true on the first pair named PMR whose value is "1"; a null or empty list gives
     * false, and a pair with a null name throws NullPointerException.
     */
    public boolean hasReducedMobilityAccess(List<KeyValuePairResponse> keyValuePairResponseList) {
        if (keyValuePairResponseList != null && !keyValuePairResponseList.isEmpty()) {
            for (KeyValuePairResponse keyValuePair: keyValuePairResponseList) {
                if (keyValuePair.name.equals("PMR") && keyValuePair.value.equals("1")) {
                    return true;
                }
            }
        }
        return false;
    }
}
