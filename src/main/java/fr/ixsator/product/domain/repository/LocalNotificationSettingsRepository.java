/*
 * Stores AccountNotificationSettings, which are saved whole, read back by an account string, and
 * cleared.
 */
package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.notification.AccountNotificationSettings;

public interface LocalNotificationSettingsRepository
{

    void save(AccountNotificationSettings settings);

    AccountNotificationSettings getSettings(String account);

    void clear();
}
