/*
 * Declares stored fare profile settings: an enabled flag, a selected profile id and a set of
 * profile ids, plus a clear operation.
 */
package fr.ixsator.product.domain.infrastructure.preferences;

import java.util.Set;

public interface UserFareProfilePreferences {
    void clearFareProfile();

    /**
     * Returns a boxed Boolean, while setFareProfileEnabled takes a primitive boolean.
     */
    Boolean getFareProfileEnabled();

    String getFareProfileId();

    Set<String> getFareProfiles();

    void setFareProfileEnabled(boolean enabled);

    void setFareProfileId(String id);

    void setFareProfiles(Set<String> profiles);
}
