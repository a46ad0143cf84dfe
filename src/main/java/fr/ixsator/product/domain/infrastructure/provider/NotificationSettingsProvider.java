/*
 * Declares reading and updating a user's notification settings and toggling alerts, all returning
 * NotificationReply. The update takes a full AccountNotificationSettings, while the toggle takes
 * only the User.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.model.notification.AccountNotificationSettings;
import fr.ixsator.product.domain.repository.response.notification.NotificationReply;

public interface NotificationSettingsProvider {

    NotificationReply updateNotificationSettings(User currentUser, AccountNotificationSettings accountNotificationPreferences);

    NotificationReply getNotificationSettings(User user);

    NotificationReply updateToggleAlerts(User user);
}
