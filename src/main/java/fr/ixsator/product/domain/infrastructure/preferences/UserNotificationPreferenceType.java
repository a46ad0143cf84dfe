/*
 * Enumerates ten notification settings, each pairing a numeric id with a storage key string and a
 * default on/off state. Ids run from 0 to 9 in declaration order. The first six constants default
 * to enabled and the last four to disabled. Only the first five keys carry the PREFS__ prefix.
 */
package fr.ixsator.product.domain.infrastructure.preferences;

public enum UserNotificationPreferenceType {
    ACTIVE_NOTIFICATIONS(0, "PREFS__ACTIVE_NOTIFICATIONS", true),
    GENERAL_INFORMATION_NOTIFICATIONS(1, "PREFS__GENERAL_INFORMATION_NOTIFICATIONS", true),
    SERVICE_UPDATE_NOTIFICATION(2, "PREFS__SERVICE_UPDATE_NOTIFICATION", true),
    MY_FAVORITE_NOTIFICATION(3, "PREFS__MY_FAVORITE_NOTIFICATION", true),
    MY_TRIPS_NOTIFICATION(4, "PREFS__MY_TRIPS_NOTIFICATION", true),
    SEND_SERVER_TRIPS_NOTIFICATION(5, "SEND_SERVER_TRIPS_NOTIFICATION", true),
    SEND_EMAIL_NOTIFICATION(6, "SEND_EMAIL_NOTIFICATION", false),
    ACTIVE_LINE_ALERT_NOTIFICATION(7, "ACTIVE_LINE_ALERT_NOTIFICATION", false),
    ASKED_LINE_ALERT_NOTIFICATION(8, "ASKED_LINE_ALERT_NOTIFICATION", false),
    SEND_LINE_ALERT_NOTIFICATION(9, "SEND_LINE_ALERT_NOTIFICATION", false);

    /**
     * For every constant declared here, the id equals the constant's position in declaration
     * order.
     */
    public final int id;
    public final boolean defaultEnabled;
    public final String key;

    /**
     * Builds a new array on each call, listing all ten constants in declaration order, so a caller
     * changing it does not affect other callers.
     */
    public static UserNotificationPreferenceType[] getAllTypes() {
        return new UserNotificationPreferenceType[]{ACTIVE_NOTIFICATIONS, GENERAL_INFORMATION_NOTIFICATIONS, SERVICE_UPDATE_NOTIFICATION, MY_FAVORITE_NOTIFICATION, MY_TRIPS_NOTIFICATION, SEND_SERVER_TRIPS_NOTIFICATION, SEND_EMAIL_NOTIFICATION, ACTIVE_LINE_ALERT_NOTIFICATION, ASKED_LINE_ALERT_NOTIFICATION, SEND_LINE_ALERT_NOTIFICATION};
    }

    /**
     * The arguments come in the order id, key, default state, which differs from the order in
     * which the fields are declared.
     */
    UserNotificationPreferenceType(int id, String key, boolean defaultEnabled) {
        this.id = id;
        this.key = key;
        this.defaultEnabled = defaultEnabled;
    }

    public boolean isDefaultEnabled() {
        return this.defaultEnabled;
    }

    public String getKey() {
        return this.key;
    }
}
