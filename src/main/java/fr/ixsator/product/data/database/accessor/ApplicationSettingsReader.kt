/*
 * Reads the single application settings row: it takes that table's Dao and the transaction manager
 * from the DaoFactory, runs the query in a transaction and turns any SQLException into an
 * UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.model.ApplicationSettingsDataBaseObject
import java.sql.SQLException

class ApplicationSettingsReader(private val daoFactory: DaoFactory) {

    /**
     * Returns the stored row, or null when none is stored.
     */
    fun getApplicationSetting(): ApplicationSettingsDataBaseObject? {
        val dao = daoFactory.getDao(ApplicationSettingsDataBaseObject::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            return transactionManager.runInTransaction {
                // Only the first row returned is used; an empty table gives null.
                dao.getAll().firstOrNull()
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get application settings data", e)
        }
    }
}
