/*
 * Declares storage of trip-planning preferences by typed key, with clearing and a hash of the
 * stored contents.
 */
package fr.ixsator.product.data.infrastructure.preferences;

public interface PlanTripPreference {

    void put(PlanTripPreferenceType key, Object value);

    Object get(PlanTripPreferenceType key, Class classType);

    void clearAll();

    int preferencesHash();

}
