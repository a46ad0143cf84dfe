/*
 * Reads the stored user row inside a transaction. An SQLException becomes an
 * UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.model.UserDataBaseObject
import java.sql.SQLException

class UserDataReader(private val daoFactory: DaoFactory) {

    /**
     * Returns the stored row, or null when none is stored.
     */
    fun getUser(): UserDataBaseObject? {
        val dao = daoFactory.getDao(UserDataBaseObject::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            return transactionManager.runInTransaction {
                // UserDataWriter empties the table before each store, so the first row is the only
                // one. With no user stored the result is null.
                dao.getAll().firstOrNull()
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get user data", e)
        }
    }
}
