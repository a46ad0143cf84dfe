/*
 * Replaces the stored fares with one new FaresDataObject, so the fares table holds only the latest
 * row; any SQLException becomes an UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.model.FaresDataObject
import java.sql.SQLException

class FaresDataWriter(private val daoFactory: DaoFactory) {

    /**
     * Stores the fares in place of the ones stored before.
     */
    fun storeFares(faresDataObject: FaresDataObject) {
        val dao = daoFactory.getDao(FaresDataObject::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            transactionManager.runInTransaction {
                // Clearing first is what leaves only the new row afterwards; both steps run in the
                // same runInTransaction call.
                dao.deleteAll()
                dao.createOrUpdate(faresDataObject)
                null
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to store fares data", e)
        }
    }
}
