package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.model.FavoritesDataBaseObject
import fr.ixsator.product.data.database.model.ServerFavoritesDataBaseObject
import java.sql.SQLException

class FavoriteServerDataReader(private val daoFactory: DaoFactory) {

    fun getServerFavorites(): List<FavoritesDataBaseObject> = getByExample(HashMap())

    /**
     * The first favorite stored with this specific type (home, work ...), or null.
     */
    fun getBySpecificType(specificTypeId: Int): ServerFavoritesDataBaseObject? =
        getByExample(hashMapOf(FavoritesDataBaseObject.SPECIFIC_FAVORITE_TYPE__COLUMN_NAME to specificTypeId)).firstOrNull()

    private fun getByExample(fieldAndValues: HashMap<String, Any>): List<ServerFavoritesDataBaseObject> {
        val dao = daoFactory.getDao(ServerFavoritesDataBaseObject::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            return transactionManager.runInTransaction {
                if (fieldAndValues.isEmpty()) dao.getAll() else dao.getByExample(fieldAndValues)
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get server favorite data", e)
        }
    }

    /**
     * The favorite stored for this object id, favorite type, street number and specific type, or null. An empty street
     * number is left out of the match, as a line's row stores none.
     */
    fun getByIdAndFavoriteType(objectId: String, favoriteType: Int, streetNumber: String?, specificTypeId: Int): ServerFavoritesDataBaseObject? {
        val values = hashMapOf<String, Any>(
            FavoritesDataBaseObject.OBJECT_ID__COLUMN_NAME to objectId,
            FavoritesDataBaseObject.FAVORITE_TYPE__COLUMN_NAME to favoriteType,
            FavoritesDataBaseObject.SPECIFIC_FAVORITE_TYPE__COLUMN_NAME to specificTypeId
        )
        streetNumber?.takeIf { it.isNotEmpty() }?.let { values[FavoritesDataBaseObject.NUMBER_ADDRESS__COLUMN_NAME] = it }
        return getByExample(values).firstOrNull()
    }
}
