/*
 * Writes the single-trip table: storeTrip replaces the stored trip and deleteAllTrip empties the
 * table, each inside its own transaction. An SQLException is turned into an
 * UnrecoverableDbException carrying a message for that action.
 */
package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.model.TripDataBaseObject
import java.sql.SQLException

class TripDataWriter(private val daoFactory: DaoFactory) {

    /**
     * Only the last trip is kept: the stored one is deleted before the new one is stored.
     */
    fun storeTrip(trip: TripDataBaseObject) {
        val dao = daoFactory.getDao(TripDataBaseObject::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            transactionManager.runInTransaction {
                // Clearing first keeps one row whatever the new trip's id. That is what lets
                // TripDataReader.lastTrip take the first row.
                dao.deleteAll()
                dao.createOrUpdate(trip)
                null
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to store trip data", e)
        }
    }

    /**
     * After this call TripDataReader.lastTrip returns null.
     */
    fun deleteAllTrip() {
        val dao = daoFactory.getDao(TripDataBaseObject::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            transactionManager.runInTransaction {
                dao.deleteAll()
                null
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to delete trip data", e)
        }
    }
}
