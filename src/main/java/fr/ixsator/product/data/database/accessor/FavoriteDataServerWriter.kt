/*
 * Keeps the server favorites table in step with the broadcast sender. Each public method first
 * changes the table through write, which runs the given DAO action in one transaction and turns an
 * SQLException into an UnrecoverableDbException. Only then does it broadcast, so a failed write
 * throws before anything is sent. Clearing the table also stops the broadcast, then re-sends the
 * local physical stop and stop alert favorites.
 */
package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.model.LocalFavoritesDataBaseObject
import fr.ixsator.product.data.database.model.ServerFavoritesDataBaseObject
import fr.ixsator.product.domain.infrastructure.sender.FavoritesBroadcastSender
import fr.ixsator.product.domain.type.FavoriteType
import java.sql.SQLException

/** Each favorite stored or deleted is broadcast, so that the hearts drawn from FavoriteVisualController follow it. */
class FavoriteDataServerWriter(private val daoFactory: DaoFactory, private val favoritesBroadcastSender: FavoritesBroadcastSender) {

    fun storeServerFavorite(favorite: ServerFavoritesDataBaseObject) {
        write("store") { dao -> dao.createOrUpdate(favorite) }
        // A null street number is sent as an empty string. The other fields go through as stored.
        favorite.run { favoritesBroadcastSender.broadcastFavorite(favoriteType, objectId, numberAddress ?: "", specificFavoriteType, directionIdForPhysicalStop, lineIdForPhysicalStop) }
    }

    fun deleteServerFavorite(favorite: ServerFavoritesDataBaseObject) {
        write("delete") { dao -> dao.delete(favorite) }
        // A deletion is sent through broadcastFavoriteUpdate with the same six fields as a store.
        favorite.run { favoritesBroadcastSender.broadcastFavoriteUpdate(favoriteType, objectId, numberAddress ?: "", specificFavoriteType, directionIdForPhysicalStop, lineIdForPhysicalStop) }
    }

    fun deleteAllServerFavorite() {
        write("delete all") { dao -> dao.deleteAll() }
        favoritesBroadcastSender.stopBroadcast()
        // The local physical stops stay in the account's list (GetUserFavoriteUseCase.filterStopTripPoints): broadcast again.
        daoFactory.getDao(LocalFavoritesDataBaseObject::class.java).getAll().filter { it.favoriteType == FavoriteType.PHYSICAL_STOP.code || it.favoriteType == FavoriteType.STOP_ALERT.code }
            .forEach { it.run { favoritesBroadcastSender.broadcastFavorite(favoriteType, objectId, numberAddress ?: "", specificFavoriteType, directionIdForPhysicalStop, lineIdForPhysicalStop) } }
    }

    private fun write(action: String, block: (fr.ixsator.product.data.database.Dao<ServerFavoritesDataBaseObject>) -> Unit) {
        val dao = daoFactory.getDao(ServerFavoritesDataBaseObject::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            transactionManager.runInTransaction {
                block(dao)
                // The transaction block must yield a value, so it returns null, which is ignored.
                null
            }
        } catch (e: SQLException) {
            // The action word fills the message, so deleteAllServerFavorite reports "trying to
            // delete all server favorite data".
            throw UnrecoverableDbException("Database error when trying to $action server favorite data", e)
        }
    }
}
