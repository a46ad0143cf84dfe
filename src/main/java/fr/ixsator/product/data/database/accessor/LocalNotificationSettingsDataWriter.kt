/*
 * Writes local notification settings through a DAO from the DaoFactory inside runInTransaction,
 * and rethrows any SQLException as UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.model.LocalNotificationSettingsDataBaseObject
import java.sql.SQLException

class LocalNotificationSettingsDataWriter(private val daoFactory: DaoFactory) {

    /**
     * Removes the settings rows of every user, not of one user.
     */
    fun clear() {
        val dao = daoFactory.getDao(LocalNotificationSettingsDataBaseObject::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            transactionManager.runInTransaction {
                dao.deleteAll()
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get create messaging id data", e)
        }
    }

    /**
     * Deletes every stored settings row before writing item, so the table holds at most this one
     * row whatever its user id. A reader lookup by user_id then finds settings only for that
     * item's user.
     */
    fun storeItem(item: LocalNotificationSettingsDataBaseObject) {
        val dao = daoFactory.getDao(LocalNotificationSettingsDataBaseObject::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            transactionManager.runInTransaction {
                dao.deleteAll()
                dao.createOrUpdate(item)
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get create messaging id data", e)
        }
    }
}
