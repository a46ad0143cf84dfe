/*
 * Declares three stored boolean notification switches (overall notifications, server trips
 * notifications and alert notifications), each with a getter and a setter.
 */
package fr.ixsator.product.domain.infrastructure.preferences;

public interface UserNotificationPreferences {
    boolean isNotificationsEnabled();

    void setNotificationsEnabled(boolean enabled);

    void setServerTripsNotification(boolean enabled);

    boolean isServerTripsNotification();

    boolean isAlertNotification();

    void setAlertNotification(boolean enabled);
}
