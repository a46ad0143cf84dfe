package fr.ixsator.product.data.database.accessor

import fr.ixsator.product.data.database.DaoFactory
import fr.ixsator.product.data.database.UnrecoverableDbException
import fr.ixsator.product.data.database.model.FavoritesDataBaseObject
import fr.ixsator.product.data.database.model.LocalFavoritesDataBaseObject
import java.sql.SQLException

class FavoriteLocalDataReader(private val daoFactory: DaoFactory) {

    fun getLocalFavorites(): List<FavoritesDataBaseObject> = getByExample(HashMap())

    /**
     * The first favorite stored with this specific type (home, work ...), or null.
     */
    fun getBySpecificType(specificTypeId: Int): LocalFavoritesDataBaseObject? =
        getByExample(hashMapOf(FavoritesDataBaseObject.SPECIFIC_FAVORITE_TYPE__COLUMN_NAME to specificTypeId)).firstOrNull()

    private fun getByExample(fieldAndValues: HashMap<String, Any>): List<LocalFavoritesDataBaseObject> {
        val dao = daoFactory.getDao(LocalFavoritesDataBaseObject::class.java)
        val transactionManager = daoFactory.transactionManager
        try {
            return transactionManager.runInTransaction {
                if (fieldAndValues.isEmpty()) dao.getAll() else dao.getByExample(fieldAndValues)
            }
        } catch (e: SQLException) {
            throw UnrecoverableDbException("Database error when trying to get local favorite data", e)
        }
    }

    /**
     * The favorite stored for this object id, favorite type, street number, direction, line and specific type, or
     * null. The direction and the line are those of a line liked at a stop (0 and 0 for any other favorite).
     */
    fun getByIdAndFavoriteType(objectId: String, favoriteType: Int, streetNumber: String?, directionId: Int, lineId: Int, specificTypeId: Int): LocalFavoritesDataBaseObject? {
        val values = hashMapOf<String, Any>(
            FavoritesDataBaseObject.OBJECT_ID__COLUMN_NAME to objectId,
            FavoritesDataBaseObject.FAVORITE_TYPE__COLUMN_NAME to favoriteType,
            FavoritesDataBaseObject.DIRECTION_ID__COLUMN_NAME to directionId,
            FavoritesDataBaseObject.LINE_ID__COLUMN_NAME to lineId,
            FavoritesDataBaseObject.SPECIFIC_FAVORITE_TYPE__COLUMN_NAME to specificTypeId
        )
        streetNumber?.takeIf { it.isNotEmpty() }?.let { values[FavoritesDataBaseObject.NUMBER_ADDRESS__COLUMN_NAME] = it }
        return getByExample(values).firstOrNull()
    }
}
