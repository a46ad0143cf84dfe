package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.model.TripPointDataBaseObject
import java.sql.SQLException

class TripPointDataWriter(private val daoFactory: DaoFactory) {

    /**
     * Stores the trip point. A point already in the history (same server id and street number) keeps its row, which
     * takes the new values and inserted date.
     */
    fun storeTripPointInSearchHistory(tripPointDataBaseObject: TripPointDataBaseObject) {
        val dao = daoFactory.getDao(TripPointDataBaseObject::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            transactionManager.runInTransaction {
                val values = HashMap<String, Any>()
                values[TripPointDataBaseObject.TRIP_POINT_SERVER_ID__COLUMN_NAME] = tripPointDataBaseObject.tripPointId
                tripPointDataBaseObject.streetNumber?.let { values[TripPointDataBaseObject.STREET_NUMBER__COLUMN_NAME] = it }
                dao.getByExample(values).firstOrNull { it.streetNumber == tripPointDataBaseObject.streetNumber }
                    ?.let { stored -> tripPointDataBaseObject.id = stored.id }
                dao.createOrUpdate(tripPointDataBaseObject)
                null
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to create trip point data", e)
        }
    }

    /**
     * Removes the oldest trip point of the history. The table must hold at least one row.
     */
    fun deleteFirstLocation() {
        val dao = daoFactory.getDao(TripPointDataBaseObject::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            transactionManager.runInTransaction {
                val tripPointList = dao.getAllOrderBy(TripPointDataBaseObject.INSERTED_DATE__COLUMN_NAME, true)
                dao.delete(tripPointList[0])
                null
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to delete first trip point data", e)
        }
    }
}
