package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.model.FaresDataObject
import java.sql.SQLException

class FaresDataReader(private val daoFactory: DaoFactory) {

    /**
     * The stored fares. The fares table keeps the fares of the last planned trip only (see FaresDataWriter), so every
     * stored row answers the given arrival time.
     */
    fun getFares(arrivalTime: String): MutableList<FaresDataObject> {
        val dao = daoFactory.getDao(FaresDataObject::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            return transactionManager.runInTransaction {
                dao.getAll()
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get fares data for $arrivalTime", e)
        }
    }
}
