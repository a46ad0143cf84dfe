package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.model.UserDataBaseObject
import java.sql.SQLException

class UserDataWriter(private val daoFactory: DaoFactory) {

    /**
     * The table keeps a single row: the previous one is deleted before the new one is stored.
     */
    fun storeUser(user: UserDataBaseObject) {
        val dao = daoFactory.getDao(UserDataBaseObject::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            transactionManager.runInTransaction {
                dao.deleteAll()
                dao.createOrUpdate(user)
                null
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to store user data", e)
        }
    }
}
