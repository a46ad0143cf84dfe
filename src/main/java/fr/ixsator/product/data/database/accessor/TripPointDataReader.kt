/*
 * Reads the trip point search history in one transaction, ordered on the inserted date column, and
 * maps an empty table to null. An SQLException becomes an UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.model.TripPointDataBaseObject
import java.sql.SQLException

class TripPointDataReader(private val daoFactory: DaoFactory) {

    /**
     * The searched trip points, the most recent first, or null when there is no history.
     */
    val tripPoints: List<TripPointDataBaseObject>?
        get() {
            val dao = daoFactory.getDao(TripPointDataBaseObject::class.java)
            val transactionManager = daoFactory.transactionManager
            try {
                val listHistory = transactionManager.runInTransaction {
                    // The false flag is the opposite of the true used by
                    // TripPointDataWriter.deleteFirstLocation to reach the oldest row, giving the
                    // newest first.
                    dao.getAllOrderBy(TripPointDataBaseObject.INSERTED_DATE__COLUMN_NAME, false)
                }
                return if (listHistory.isEmpty()) null else listHistory
            } catch (e: SQLException) {
                throw UnrecoverableDbException("Database error when trying to get trip point data", e)
            }
        }
}
