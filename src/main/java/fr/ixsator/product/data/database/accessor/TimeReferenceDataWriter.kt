/*
 * Builds a time reference from the server date and the phone's elapsed time, then replaces the
 * stored row with it in one transaction. An SQLException is wrapped into an
 * UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.model.TimeReferenceDataBaseObject
import java.sql.SQLException
import java.util.Date

class TimeReferenceDataWriter(private val daoFactory: DaoFactory) {

    /**
     * Keeps one reference: the server date and the phone's elapsed time when it was received.
     */
    fun storeTimeReference(serverTime: Date, phoneElapsedTime: Long) {
        val dao = daoFactory.getDao(TimeReferenceDataBaseObject::class.java)
        val transactionManager = daoFactory.transactionManager
        // A new object is built on each call, so its id never matches the stored row. The
        // deleteAll below is what keeps the table at one row: two calls leave only the second
        // reference.
        val timeReference = TimeReferenceDataBaseObject().also {
            it.serverTime = serverTime
            it.phoneElapsedTime = phoneElapsedTime
        }
        try {
            transactionManager.runInTransaction {
                dao.deleteAll()
                dao.createOrUpdate(timeReference)
                null
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to store time reference data", e)
        }
    }
}
