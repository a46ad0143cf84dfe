/*
 * Replaces the stored messaging id: the table is emptied and the new row written within the same
 * transaction block. An SQLException surfaces as an UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.model.MessagingIdDataBaseObject
import java.sql.SQLException

class MessagingIdDataWriter(private val daoFactory: DaoFactory) {

    /**
     * The table keeps a single row: the previous one is deleted before the new one is stored.
     */
    fun storeMessagingId(messagingId: MessagingIdDataBaseObject) {
        val dao = daoFactory.getDao(MessagingIdDataBaseObject::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            transactionManager.runInTransaction {
                // Deleting every row first keeps a single row even when the new object carries
                // another id, which createOrUpdate alone would add as a second row.
                dao.deleteAll()
                dao.createOrUpdate(messagingId)
                null
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to store messaging id data", e)
        }
    }
}
