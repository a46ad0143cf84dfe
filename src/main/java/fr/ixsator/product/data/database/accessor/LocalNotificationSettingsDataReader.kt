/*
 * Reads one user's local notification settings through a DAO from the DaoFactory inside
 * runInTransaction, and rethrows any SQLException as UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.model.LocalNotificationSettingsDataBaseObject
import java.sql.SQLException

class LocalNotificationSettingsDataReader(private val daoFactory: DaoFactory) {

    fun getLocalNotificationsSetting(userId: String): LocalNotificationSettingsDataBaseObject? {
        val dao = daoFactory.getDao(LocalNotificationSettingsDataBaseObject::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            return transactionManager.runInTransaction {
                // Matches the user_id column and keeps the first match, giving null when the user
                // has no stored settings.
                dao.getByExample("user_id", userId).firstOrNull()
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get user data", e)
        }
    }
}
