/*
 * Reads the single time reference row inside a transaction. An SQLException becomes an
 * UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.model.TimeReferenceDataBaseObject
import java.sql.SQLException

class TimeReferenceDataReader(private val daoFactory: DaoFactory) {

    /**
     * Returns the stored row, or null when none is stored.
     */
    fun getTimeReference(): TimeReferenceDataBaseObject? {
        val dao = daoFactory.getDao(TimeReferenceDataBaseObject::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            return transactionManager.runInTransaction {
                // TimeReferenceDataWriter empties the table before each store, so the first row is
                // the latest reference. With no row stored the result is null.
                dao.getAll().firstOrNull()
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get time reference data", e)
        }
    }
}
