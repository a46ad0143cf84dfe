/*
 * Reads the stored trip inside a transaction. An SQLException becomes an UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.model.TripDataBaseObject
import java.sql.SQLException

class TripDataReader(private val daoFactory: DaoFactory) {

    /**
     * The trip stored last, or null when none is stored.
     */
    val lastTrip: TripDataBaseObject?
        get() {
            val dao = daoFactory.getDao(TripDataBaseObject::class.java)
            val transactionManager = daoFactory.transactionManager
            try {
                return transactionManager.runInTransaction {
                    // No ordering is applied here. TripDataWriter.storeTrip empties the table
                    // before writing, so the first row is the last trip stored, and an empty table
                    // gives null.
                    dao.getAll().firstOrNull()
                }
            } catch (e: SQLException) {
                throw UnrecoverableDbException("Database error when trying to get trip data", e)
            }
        }
}
