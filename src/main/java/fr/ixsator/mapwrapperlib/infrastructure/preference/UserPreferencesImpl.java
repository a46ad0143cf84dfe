/*
 * Saves and restores the map's last location in a private SharedPreferences file. setLastLocation
 * writes both coordinates in one edit, and getLastLocation reads them back only when both keys
 * exist; otherwise it returns the caller's defaults.
 */
package fr.ixsator.mapwrapperlib.infrastructure.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

/**
 * UserPreferences kept in the library's own SharedPreferences file. Doubles are stored as their raw
 * long bits so that no precision is lost.
 */
public class UserPreferencesImpl implements UserPreferences {

    private static final String PREFERENCES_NAME = "fr.ixsator.mapwrapperlib.preferences";
    private static final String KEY_LAST_LATITUDE = "last_location_latitude";
    private static final String KEY_LAST_LONGITUDE = "last_location_longitude";

    private final SharedPreferences sharedPreferences;

    public UserPreferencesImpl(Context context) {
        this.sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public Pair<Double, Double> getLastLocation(double defaultLatitude, double defaultLongitude) {
        // A half-written pair, with only one key present, falls back to both defaults rather than
        // mixing a stored value with 0.
        if (!sharedPreferences.contains(KEY_LAST_LATITUDE) || !sharedPreferences.contains(KEY_LAST_LONGITUDE)) {
            return new Pair<>(defaultLatitude, defaultLongitude);
        }
        // The 0L default is never reached because both keys were checked above; longBitsToDouble
        // reverses doubleToRawLongBits exactly, so 48.85 comes back as 48.85.
        double latitude = Double.longBitsToDouble(sharedPreferences.getLong(KEY_LAST_LATITUDE, 0L));
        double longitude = Double.longBitsToDouble(sharedPreferences.getLong(KEY_LAST_LONGITUDE, 0L));
        return new Pair<>(latitude, longitude);
    }

    @Override
    public void setLastLocation(double latitude, double longitude) {
        // apply updates the in-memory values at once and writes to disk in the background.
        sharedPreferences.edit()
                .putLong(KEY_LAST_LATITUDE, Double.doubleToRawLongBits(latitude))
                .putLong(KEY_LAST_LONGITUDE, Double.doubleToRawLongBits(longitude))
                .apply();
    }
}
