/*
 * Stores and deletes local favorite rows and, once each change has gone through, broadcasts the
 * affected favorite through FavoritesBroadcastSender. Every write goes through the private write
 * helper, which runs the Dao call in a transaction and rethrows any SQLException as an
 * UnrecoverableDbException naming the action; when it throws, no broadcast is sent.
 */
package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.model.LocalFavoritesDataBaseObject
import fr.ixsator.product.domain.infrastructure.sender.FavoritesBroadcastSender
import java.sql.SQLException

/** Each favorite stored or deleted is broadcast, so that the hearts drawn from FavoriteVisualController follow it. */
class FavoriteDataLocalWriter(private val daoFactory: DaoFactory, private val favoritesBroadcastSender: FavoritesBroadcastSender) {

    fun storeLocalFavorite(favorite: LocalFavoritesDataBaseObject) {
        write("store") { dao -> dao.createOrUpdate(favorite) }
        // A store is announced with broadcastFavorite and deletions with broadcastFavoriteUpdate;
        // a null numberAddress is passed as an empty string.
        favorite.run { favoritesBroadcastSender.broadcastFavorite(favoriteType, objectId, numberAddress ?: "", specificFavoriteType, directionIdForPhysicalStop, lineIdForPhysicalStop) }
    }

    fun deleteLocalFavorite(favorite: LocalFavoritesDataBaseObject) {
        write("delete") { dao -> dao.delete(favorite) }
        favorite.run { favoritesBroadcastSender.broadcastFavoriteUpdate(favoriteType, objectId, numberAddress ?: "", specificFavoriteType, directionIdForPhysicalStop, lineIdForPhysicalStop) }
    }

    fun deleteAllLocalFavorite() {
        // Rows are read before the table is cleared, since afterwards there would be nothing left
        // to broadcast.
        val deleted = daoFactory.getDao(LocalFavoritesDataBaseObject::class.java).getAll()
        write("delete all") { dao -> dao.deleteAll() }
        deleted.forEach { it.run { favoritesBroadcastSender.broadcastFavoriteUpdate(favoriteType, objectId, numberAddress ?: "", specificFavoriteType, directionIdForPhysicalStop, lineIdForPhysicalStop) } }
    }

    private fun write(action: String, block: (fr.ixsator.product.data.database.Dao<LocalFavoritesDataBaseObject>) -> Unit) {
        val dao = daoFactory.getDao(LocalFavoritesDataBaseObject::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            transactionManager.runInTransaction {
                block(dao)
                null
            }
        } catch (e: SQLException) {
            // With action "delete all", the message reads "Database error when trying to delete
            // all local favorite data".
            throw UnrecoverableDbException("Database error when trying to $action local favorite data", e)
        }
    }
}
