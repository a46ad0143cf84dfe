package fr.ixsator.mapwrapperlib.infrastructure.preference;

import android.util.Pair;

/**
 * Stores what the map keeps between sessions.
 */
public interface UserPreferences {

    /**
     * @return the last saved location as (latitude, longitude), or the given defaults when none was
     * saved.
     */
    Pair<Double, Double> getLastLocation(double defaultLatitude, double defaultLongitude);

    void setLastLocation(double latitude, double longitude);
}
