/*
 * Saves, loads and clears a user's local notification settings by translating
 * AccountNotificationSettings to and from its database form and delegating storage to the reader
 * and writer.
 */
package fr.ixsator.product.data.repository

import fr.ixsator.product.data.database.accessor.LocalNotificationSettingsDataReader
import fr.ixsator.product.data.database.accessor.LocalNotificationSettingsDataWriter
import fr.ixsator.product.data.translator.AccountNotificationSettingsTranslator
import fr.ixsator.product.domain.model.notification.AccountNotificationSettings
import fr.ixsator.product.domain.repository.LocalNotificationSettingsRepository

internal class LocalNotificationSettingsRepositoryImpl(private val reader: LocalNotificationSettingsDataReader,
                                                       private val writer: LocalNotificationSettingsDataWriter,
                                                       private var translator: AccountNotificationSettingsTranslator)
    : LocalNotificationSettingsRepository {

    /**
     * The settings are translated first, then the database object is handed to writer.storeItem.
     */
    override fun save(settings: AccountNotificationSettings) {
        settings.run { this.run { translator.toDataBaseObject(this) } }
                .run { writer.storeItem(this) }
    }

    /**
     * Returns null when the reader finds nothing for userId; otherwise the stored row is
     * translated back.
     */
    override fun getSettings(userId: String): AccountNotificationSettings? {
        return reader.getLocalNotificationsSetting(userId)
                ?.run { translator.fromDataBaseObject(this) }
    }

    override fun clear() {
        writer.clear()
    }
}
