/*
 * Wraps the DAO for taxi trip point rows. Each method gets the DAO and transaction manager from
 * the factory, runs its query inside callInTransaction, and rethrows any SQLException as
 * UnrecoverableDbException. Reads return null when no rows exist. The store method writes only
 * when the taxi id is new, and the delete method removes the first row of the insertion-date
 * ordering.
 */
package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.model.TaxiTripPointDataBaseObject
import java.sql.SQLException

class TaxiTripPointDataAccessor(private val daoFactory: DaoFactory) {

    /**
     * Returns the first row whose taxi id column equals i, or null when none match; the !! throws
     * if the transaction itself yields null.
     */
    fun getTaxiTripPointn(i: Int): TaxiTripPointDataBaseObject? {
        val dao = daoFactory.getDao(TaxiTripPointDataBaseObject::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            val taxiTripPointsDataBaseObject = transactionManager.callInTransaction {
                (dao.getByExample("TAXI_ID_COLUMN_NAME", i))
            }!!
            return if (!taxiTripPointsDataBaseObject.isEmpty()) taxiTripPointsDataBaseObject[0] else null
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get geoPoint data", e)
        }
    }

        /**
         * Returns every row ordered by insertion date with the flag false, or null instead of an
         * empty list when the table is empty.
         */
        fun getTaxiTripPointHistory(): List<TaxiTripPointDataBaseObject>? {
            val dao = daoFactory.getDao(TaxiTripPointDataBaseObject::class.java)
            val transactionManager = daoFactory.transactionManager
            try {
                val resultSearchDataBaseObjects = transactionManager.callInTransaction<List<TaxiTripPointDataBaseObject>?> {
                    dao.getAllOrderBy(
                        "INSERTED_DATE__COLUMN_NAME",
                        false
                    )
                }
                return if (resultSearchDataBaseObjects!!.isEmpty()) null else resultSearchDataBaseObjects
            } catch (e: SQLException) {
                throw UnrecoverableDbException("Database error when trying to get geoPoint data", e)
            }
        }

    fun deleteFirstLocation() {
        val dao = daoFactory.getDao(TaxiTripPointDataBaseObject::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            transactionManager.callInTransaction {
                val locationRows = dao.getAllOrderBy(
                    "INSERTED_DATE__COLUMN_NAME",
                    true
                )
                // There is no size check, so an empty table throws IndexOutOfBoundsException,
                // which the SQLException handler does not wrap.
                dao.delete(locationRows[0])
                // The transaction block must produce a value, so it yields null.
                null
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to delete first trip point data", e)
        }
    }

    /**
     * Writes the point only when no stored row shares its taxi id, so the first point per taxi is
     * kept and later ones are dropped; lookup and write share one transaction.
     */
    fun storeTaxiTripPointInSearchHistory(taxiTripPointDataBaseObject: TaxiTripPointDataBaseObject) {
        val dao = daoFactory.getDao(TaxiTripPointDataBaseObject::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            transactionManager.callInTransaction {
                val values = HashMap<String, Any>()
                values["TAXI_ID_COLUMN_NAME"] = taxiTripPointDataBaseObject.taxiId
                val ppsSearchResultDataBaseObjects = dao.getByExample(values)
                if (ppsSearchResultDataBaseObjects == null || ppsSearchResultDataBaseObjects.isEmpty()) {
                    dao.createOrUpdate(taxiTripPointDataBaseObject)
                }
                null
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to create car sharing station data", e)
        }
    }
}
