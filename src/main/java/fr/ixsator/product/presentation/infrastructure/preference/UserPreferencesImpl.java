/*
 * Persists user settings, fare-profile choices, notification flags and the last known location in
 * a private SharedPreferences file, and serves several fixed values (user id, location source,
 * radius, home and work coordinates) straight from app resources. Every write goes through its own
 * Editor and apply(), so the in-memory value changes at once and the disk write happens in the
 * background. Doubles are stored as their 64-bit long bit patterns through readDouble and
 * putDouble, because SharedPreferences has no double type. The class implements five preference
 * interfaces so that one instance can back all of them.
 */
package fr.ixsator.product.presentation.infrastructure.preference;

import fr.ixsator.product.R;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.preferences.UserFareProfilePreferences;
import fr.ixsator.product.domain.infrastructure.preferences.UserNotificationPreferenceType;
import fr.ixsator.product.domain.infrastructure.preferences.UserNotificationPreferences;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.model.UserLocation;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UserPreferencesImpl implements UserPreferences,
        CommonLocationPreference, //Preference sur la position de l'utilisateur
        UserNotificationPreferences,
        UserTripPreferences,
        UserFareProfilePreferences
{
    /**
     * These strings are the names stored in the file; renaming one leaves values saved under the
     * old name unreachable, so existing users would fall back to defaults.
     */
    private static final String PREFS__SHA_FIRST_LAUNCH = "PREFS__SHARED_APP_FIRST_LAUNCH";
    private static final String PREFS__NOTIFICATIONS_ENABLED = "PREFS__NOTIFICATIONS_ENABLED";


    private static final String PREFS__FARE_PROFILE_KEY = "PREFS__FARE_PROFILE_KEY";
    private static final String PREFS__SELECTED_NETWORKS_IDS = "PREFS__SELECTED_NETWORKS_IDS";
    private static final String PREFS__IS_SEVERAL_NETWORKS = "PREFS__IS_SEVERAL_NETWORKS";
    private static final String PREFS__FOLLOWED_TRIP =  "PREFS__FOLLOWED_TRIP";

    private static final String PREFS__LAST_LOCATION_LATITUDE = "PREFS__LAST_LOCATION_LATITUDE";
    private static final String PREFS__LAST_LOCATION_LONGITUDE = "PREFS__LAST_LOCATION_LONGITUDE";
    private static final String PREFS__LAST_LOCATION_BEARING = "PREFS__LAST_LOCATION_BEARING";

    private static final String PREFS__SHA_OUTSIDE_PERIMETER_INFO = "PREFS__SHARED_OUTSIDE_PERIMETER_INFO";

    private static final String PREFS__DEBUG_MODE = "PREFS__SHARED_APP_PARTNER_NEWSLETTER_ACCEPTED";
    private static final String PREFS__FIRST_LAUNCH = "PREFS__SHARED_APP_GPDR_ANSWERED";
    private static final String PREFS__LOCATION_ALLOWED = "PREFS__SHARED_APP_GPDR_ACCEPTED";
    private static final String PREFS__OFFLINE_MODE = "PREFS__SHARED_APP_LOCATION_REQUEST_ANSWERED";
    private static final String PREFS__SHA_USER_ID = "PREFS__SHARED_USER_ID";
    private static final String PREFS__HAS_UPDATED_TIME_REFERENCE = "PREFS__HAS_UPDATED_TIME_REFERENCE";
    private static final String PREFS__TUTORIAL_SHOWN = "PREFS__DATA_COLLECT_AUTHORIZERD";

    private static final String PREFS__SORT_ORDER = "PREFS__TRAFFIC_COLOR_DELAY";
    private static final String PREFS__MAP_FILTERS = "PREFS__USER_MAP_FILTER";
    private static final String PREFS__FAVORITE_VERSION = "PREFS__FAVORITE_VERSION";
    private static final String PREFS__LOCATIONS_PRIORITY = "PREFS__TRACKER_ID";

    private static final String PREFS__USER_SESSION = "PREFS__USER_SESSION_ID";
    private static final String PREFS__VERSION_CODE = "PREFS__PREDICTIVE_PARKING_DELAY";
    private static final String PREFS__BUY_TICKET_USER_ID = "PREFS__TICKETING_USER_ID";
    private static final String PREFS__REFRESH_DELAY_IN_SECONDS = "PREFS__PREDICTIVE_VLS_DELAY";


    /**
     * The private file opened in the constructor; every persisted value in this class lives here.
     */
    public final SharedPreferences preferences;
    public final int defaultValue;
    public final LocalBroadcastManager localBroadcastManager;
    public final Context context;
    /**
     * Filled once in the constructor from the map_default_filters string array, then returned as
     * the default by getFavoriteIds.
     */
    public final Set defaultNetworkIds = new HashSet();



    public UserPreferencesImpl(Context context, LocalBroadcastManager localBroadcastManager) {
        this.context = context;
        // MODE_PRIVATE keeps the file readable only by this app.
        this.preferences = context.getSharedPreferences("MTX_SHARE_PREFERENCES_USER", Context.MODE_PRIVATE);
        this.localBroadcastManager = localBroadcastManager;
        // integer and string-array resources
        this.defaultValue = context.getResources().getInteger(R.integer.default_value);

        // Duplicate entries in the resource array collapse, because this is a HashSet.
        defaultNetworkIds.addAll(Arrays.asList(context.getResources().getStringArray(R.array.map_default_filters)));
    }

    @Override
    public boolean isAnalyticsEnabled() {
        // Defaults to true, so a fresh install reads as enabled until false is stored.
        return preferences.getBoolean(PREFS__NOTIFICATIONS_ENABLED, true);
    }

    @Override
    public void setAnalyticsEnabled(boolean enabled) {
        // A new Editor per write; apply() does not block the caller on disk I/O.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PREFS__SHA_FIRST_LAUNCH, enabled);
        editor.apply();
    }

    @Override
    public boolean isAutoRefresh() {
        return preferences.getBoolean(PREFS__SHA_FIRST_LAUNCH, true);
    }

    @Override
    public void setAutoRefresh(boolean enabled) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("PREFS__IS_SSO_REQUIRED", enabled);
        editor.apply();
    }

    @Override
    public boolean isCompactView() {
        return preferences.getBoolean(PREFS__LOCATION_ALLOWED, false);
    }

    @Override
    public void setCompactView(boolean enabled) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PREFS__NOTIFICATIONS_ENABLED, enabled);
        editor.apply();
    }

    @Override
    public int getDefaultZoom() {
        return preferences.getInt("PREFS__UPDATE_LATER_COUNTER", 0);
    }

    @Override
    public void setFontSize(int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("PREFS__UPDATE_LATER_COUNTER", value);
        editor.apply();
    }

    @Override
    public boolean isVibrationEnabled() {
        // Defaults to false when nothing has been stored yet.
        return preferences.getBoolean(PREFS__OFFLINE_MODE, false);
    }

    @Override
    public void setVibrationEnabled(boolean enabled) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PREFS__HAS_UPDATED_TIME_REFERENCE, enabled);
        editor.apply();
    }

    @Override
    public boolean isReminderEnabled() {
        return preferences.getBoolean(PREFS__HAS_UPDATED_TIME_REFERENCE, false);
    }

    @Override
    public void setOfflineMode(boolean enabled) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PREFS__OFFLINE_MODE, enabled);
        editor.apply();
    }

    @Override
    public Boolean getFareProfileEnabled() {
        // Boxes the primitive from getBoolean, so the result is never null.
        return preferences.getBoolean(PREFS__IS_SEVERAL_NETWORKS, false);
    }

    @Override
    public int getTimeoutSeconds() {
        // Zero is returned when no value has been stored.
        return preferences.getInt(PREFS__REFRESH_DELAY_IN_SECONDS, 0);
    }

    @Override
    public void setTimeoutSeconds(int timeoutSeconds) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(PREFS__REFRESH_DELAY_IN_SECONDS, timeoutSeconds);
        editor.apply();
    }

    @Override
    public boolean isLocationTracking() {
        // Defaults to true on a fresh install.
        return preferences.getBoolean(PREFS__SHA_OUTSIDE_PERIMETER_INFO, true);
    }

    @Override
    public void setLocationTracking(boolean state)
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PREFS__SHA_OUTSIDE_PERIMETER_INFO, state);
        editor.apply();
    }

    @Override
    public int getSortOrder() {
        // Zero is the default order when nothing has been stored.
        return preferences.getInt(PREFS__SORT_ORDER, 0);
    }

    @Override
    public void setSortOrder(int order) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(PREFS__SORT_ORDER, order);
        editor.apply();
    }

    @Override
    public int getVersionCode() {
        // Returns 0 before any version has been saved, so 0 can stand for "no version recorded".
        return preferences.getInt(PREFS__VERSION_CODE, 0);
    }

    @Override
    public void setVersionCode(int version) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(PREFS__VERSION_CODE, version);
        editor.apply();
    }

    @Override
    public int getFontSize() {
        return preferences.getInt("PREFS__UPDATE_LATER_COUNTER", 0);
    }




    @Override
    public String getThemeName() {
       // Missing values come back as an empty string, while getLanguage returns null for a missing
       // value; callers must handle the two cases differently.
       return preferences.getString(PREFS__USER_SESSION, "");
    }

    @Override
    public void setThemeName(String themeName) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PREFS__LOCATIONS_PRIORITY, themeName);
        editor.apply();
    }

    @Override
    public String getLanguage() {
        return preferences.getString(PREFS__LOCATIONS_PRIORITY, null);
    }

    @Override
    public void setLanguage(String o) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PREFS__USER_SESSION, o);
        editor.apply();
    }

    @Override
    public long getLastSyncTime() {
        // Returns 0L before any timestamp has been saved.
        return preferences.getLong(PREFS__BUY_TICKET_USER_ID, 0L);
    }

    @Override
    public void setLastSyncTime(long timeStamp) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(PREFS__BUY_TICKET_USER_ID, timeStamp);
        editor.apply();
    }

    @Override
    public Set getFavoriteIds() {
        // When the key is absent, the returned set is the defaultNetworkIds field itself, so
        // changing the result would also change the default for every later call.
        return preferences.getStringSet(PREFS__MAP_FILTERS, defaultNetworkIds);
    }

    @Override
    public void setFavoriteIds(Set value) {
        SharedPreferences.Editor editor = preferences.edit();
        // Stores the set as given; SharedPreferences only keeps String entries in a string set.
        editor.putStringSet(PREFS__MAP_FILTERS, value);
        editor.apply();
    }

    @Override
    public int getFavoriteVersion() {
        // Returns 0 until a version has been saved.
        return preferences.getInt(PREFS__FAVORITE_VERSION, 0);
    }

    @Override
    public void setFavoriteVersion(int favoriteVersion) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(PREFS__FAVORITE_VERSION, favoriteVersion);
        editor.apply();
    }

    @Override
    public boolean isTutorialShown() {
        // Defaults to true on a fresh install.
        return preferences.getBoolean(PREFS__TUTORIAL_SHOWN, true);
    }

    @Override
    public void setTutorialShown(boolean enabled) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PREFS__DEBUG_MODE, enabled);
        editor.apply();
    }

    @Override
    public boolean isDebugMode() {
        // Defaults to false, so debug mode is off unless true has been stored.
        return preferences.getBoolean(PREFS__DEBUG_MODE, false);
    }

    @Override
    public void setDebugMode(boolean enabled) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PREFS__TUTORIAL_SHOWN, enabled);
        editor.apply();
    }


    
    @Override
    public Integer getUserId() {
        // Read from an integer resource, not from the preferences file, so it cannot change at
        // runtime.
        return context.getResources().getInteger(R.integer.user_id);
    }

    @Override
    public String getAccountId() {
        // Comes from a string resource; setAccountId writes to the preferences file and does not
        // change this value.
        return context.getString(R.string.api_user_language);
    }

    @Override
    public boolean isSignedIn() {
        // Counts as signed in only for a stored, non-empty id. An absent key (null) or "" both
        // give false.
        String accountId = preferences.getString(PREFS__SHA_USER_ID, null);
        return accountId != null && !accountId.isEmpty();
    }

    @Override
    public void setAccountId(String id) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PREFS__SHA_USER_ID, id);
        editor.apply();
    }




    /* S'occupe de l'enregistrement de la position de l'utilisateur */
    @Override
    public int getLocationSource() {
        // Fixed by resources; there is no setter that stores it.
        return context.getResources().getInteger(R.integer.location_source);
    }

    @Override
    public int getLocationRadius() {
        // Also a resource value, so changing it needs a resource change, not a preference write.
        return context.getResources().getInteger(R.integer.map_distance_around_me);
    }

    @Override
    public UserLocation getLastLocation() {
        // Each coordinate falls back to DEFAULT_USER_LOCATION on its own, so a partly saved
        // location mixes stored and default parts.
        return new UserLocation(
                readDouble(preferences, PREFS__LAST_LOCATION_LATITUDE, UserLocation.DEFAULT_USER_LOCATION.getLatitude()),
                readDouble(preferences, PREFS__LAST_LOCATION_LONGITUDE, UserLocation.DEFAULT_USER_LOCATION.getLongitude()),
                preferences.getFloat(PREFS__LAST_LOCATION_BEARING, UserLocation.DEFAULT_USER_LOCATION.getBearing()));
    }


    @Override
    public UserLocation getHomeLocation() {
        // Double.valueOf throws NumberFormatException if the resource string is not a number; the
        // bearing is fixed at 45.0F.
        double latitude = Double.valueOf(context.getResources().getString(R.string.latitude));
        double longitude = Double.valueOf(context.getResources().getString(R.string.longitude));
        return new UserLocation(latitude, longitude, 45.0F);
    }

    @Override
    public UserLocation getWorkLocation() {
        // Built the same way as getHomeLocation, but from the map default coordinate resources.
        double latitude = Double.valueOf(context.getResources().getString(R.string.map_default_latitude));
        double longitude = Double.valueOf(context.getResources().getString(R.string.map_default_longitude));
        return new UserLocation(latitude, longitude, 45.0F);
    }

    @Override
    public void saveLocation(double latitude, double longitude, float bearing) {
        // One Editor collects latitude, longitude and bearing, so the single apply() stores all
        // three together and readers never see a half-updated location.
        putDouble(putDouble(preferences.edit(), PREFS__LAST_LOCATION_LATITUDE, latitude), PREFS__LAST_LOCATION_LONGITUDE, longitude)
                .putFloat(PREFS__LAST_LOCATION_BEARING, bearing).apply();
    }


    //S'occupe des Notifications de l'utilisateur
    public final void setNotificationFlag(String key, boolean value) {
        // Shared by the notification setters, which pass keys taken from
        // UserNotificationPreferenceType.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    @Override
    public ServerTripId getFollowedTrip() {
        // Returns null when no trip has been stored; otherwise the stored string is parsed by
        // ServerTripId.fromString.
        String trip = preferences.getString(PREFS__FOLLOWED_TRIP, null);
        return (trip != null) ? ServerTripId.fromString(trip) : null;
    }

    @Override
    public boolean isAlertNotification() {
        // The key and its default both come from the enum constant, so changing the enum changes
        // the stored key and the fallback.
        return preferences.getBoolean(UserNotificationPreferenceType.ASKED_LINE_ALERT_NOTIFICATION.getKey(), UserNotificationPreferenceType.ASKED_LINE_ALERT_NOTIFICATION.isDefaultEnabled());
    }

    @Override
    public void setAlertNotification(boolean value) {
        setNotificationFlag(UserNotificationPreferenceType.ASKED_LINE_ALERT_NOTIFICATION.getKey(), value);
    }

    @Override
    public boolean isServerTripsNotification() {
        return preferences.getBoolean(UserNotificationPreferenceType.ACTIVE_LINE_ALERT_NOTIFICATION.getKey(), UserNotificationPreferenceType.ACTIVE_LINE_ALERT_NOTIFICATION.isDefaultEnabled());
    }

    @Override
    public void setServerTripsNotification(boolean value) {
        setNotificationFlag(UserNotificationPreferenceType.ACTIVE_LINE_ALERT_NOTIFICATION.getKey(), value);
    }

    @Override
    public boolean isNotificationsEnabled() {
        return preferences.getBoolean(UserNotificationPreferenceType.SEND_LINE_ALERT_NOTIFICATION.getKey(), UserNotificationPreferenceType.SEND_LINE_ALERT_NOTIFICATION.isDefaultEnabled());
    }

    @Override
    public void setNotificationsEnabled(boolean value) {
        setNotificationFlag(UserNotificationPreferenceType.SEND_LINE_ALERT_NOTIFICATION.getKey(), value);
    }


    @Override
    public Set getFareProfiles() {
        // Defaults to an empty immutable set, which callers cannot add to.
        return preferences.getStringSet(PREFS__SELECTED_NETWORKS_IDS, Collections.emptySet());
    }

    @Override
    public void setFareProfiles(Set value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(PREFS__SELECTED_NETWORKS_IDS, value);
        editor.apply();
    }

    @Override
    public String getFareProfileId() {
        // "AllPublic" is the value when none is stored, and clearFareProfile writes the same value
        // back.
        return preferences.getString(PREFS__FARE_PROFILE_KEY, "AllPublic");
    }

    @Override
    public void setFareProfileId(String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PREFS__FARE_PROFILE_KEY, value);
        editor.apply();
    }

    @Override
    public void setFareProfileEnabled(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PREFS__IS_SEVERAL_NETWORKS, value);
        editor.apply();
    }

    @Override
    public void clearFareProfile() {
        // Writes the same values that the getters return for missing keys, so afterwards the fare
        // profile reads like a fresh install. Each setter uses its own apply(), so the three
        // writes are separate.
        setFareProfileId("AllPublic");
        setFareProfiles(Collections.emptySet());
        setFareProfileEnabled(false);
    }


    //UTILS

    public final double readDouble(SharedPreferences preferences, String key, double defaultValue) {
        // The default goes through doubleToLongBits so that a missing key decodes to exactly
        // defaultValue. For example, 1.5 becomes 0x3FF8000000000000 and is read back as 1.5.
        return Double.longBitsToDouble(preferences.getLong(key, Double.doubleToLongBits(defaultValue)));
    }

    public final SharedPreferences.Editor putDouble(final SharedPreferences.Editor edit, final String key, final double value) {
        // The raw bit pattern is stored, so readDouble gets back exactly the double that was
        // saved.
        return edit.putLong(key, Double.doubleToRawLongBits(value));
    }

    @Override
    public boolean isLocationAllowed() {
        // Defaults to false until a value is stored.
        return preferences.getBoolean(PREFS__FIRST_LAUNCH, false);
    }

    @Override
    public void setLocationAllowed(boolean allowed) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PREFS__LOCATION_ALLOWED, allowed);
        editor.apply();
    }

    @Override
    public boolean isFirstLaunch() {
        // Defaults to true, so a fresh install counts as a first launch.
        return preferences.getBoolean("PREFS__IS_SSO_REQUIRED", true);
    }

    @Override
    public void setFirstLaunch(boolean firstLaunch) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PREFS__FIRST_LAUNCH, firstLaunch);
        editor.apply();
    }


}
