/*
 * Reads and writes car sharing station rows kept as a search history. Each method takes a DAO and
 * the transaction manager from the DaoFactory and runs its queries inside runInTransaction. Rows
 * are matched by station id for lookup and de-duplication, and sorted by inserted date for listing
 * or removing an entry. Any SQLException is rethrown as UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.model.CarSharingStationDataBaseObject
import java.sql.SQLException

class CarSharingStationDataAccessor(private val daoFactory: DaoFactory) {

    /**
     * Deletes the row that sorts first by inserted date with the true flag, the opposite flag to
     * the one getCarSharingStationHistory passes.
     */
    fun deleteFirstLocation() {

        val dao = daoFactory.getDao(CarSharingStationDataBaseObject::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            transactionManager.runInTransaction {

                val carSharingStationList = dao.getAllOrderBy(
                        "INSERTED_DATE__COLUMN_NAME", true)
                // Needs at least one row: on an empty table, index 0 throws
                // IndexOutOfBoundsException, which the SQLException handler below does not catch.
                dao.delete(carSharingStationList[0])
                null
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to delete first trip point data", e)
        }
    }


    /**
     * The gipsId is compared with the station id column, and the first returned match is used when
     * several rows match.
     */
    fun getCarSharingStation(gipsId: Int): CarSharingStationDataBaseObject? {

        val dao = daoFactory.getDao(CarSharingStationDataBaseObject::class.java)
        val transactionManager = daoFactory.transactionManager

        try {
            val carSharingStations = transactionManager.runInTransaction {
                dao.getByExample("STATION_ID_COLUMN_NAME", gipsId)
            }
            return if (carSharingStations.isNotEmpty()) carSharingStations[0] else null
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get geoPoint data", e)
        }
    }


    fun getCarSharingStationHistory(): List<CarSharingStationDataBaseObject>? {
        val dao = daoFactory.getDao(CarSharingStationDataBaseObject::class.java)
        val transactionManager = daoFactory.transactionManager

        try {
            val listHistory = transactionManager.runInTransaction {
                dao.getAllOrderBy("INSERTED_DATE__COLUMN_NAME",false)
            }
            // Gives null, not an empty list, when nothing is stored, so callers must check for
            // null.
            return if (listHistory.isEmpty()) null else listHistory
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get geoPoint data", e)
        }
    }

    fun storeCarSharingStationInSearchHistory(carSharingStationDataBaseObject: CarSharingStationDataBaseObject) {
        val dao = daoFactory.getDao(CarSharingStationDataBaseObject::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            transactionManager.runInTransaction {

                // The lookup and the insert run in the same transaction block. If a row with this
                // station id already exists, the call does nothing and the stored row keeps its
                // old values.
                val listGeoPointHistory =  dao.getByExample(hashMapOf<String, Any>(
                        Pair("STATION_ID_COLUMN_NAME", carSharingStationDataBaseObject.stationId)))
                if (listGeoPointHistory == null || listGeoPointHistory.isEmpty()) {
                    dao.createOrUpdate(carSharingStationDataBaseObject)
                }
                null
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to create car sharing station data", e)
        }
    }
}
