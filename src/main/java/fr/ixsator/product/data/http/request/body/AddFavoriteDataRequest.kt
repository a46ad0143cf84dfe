package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName
import fr.ixsator.product.domain.model.Trip

/**
 * The favorite to add: its type, by server name and by id, and the item built as an
 * AddFavoriteTypeRequest (a located point, a trip or a bare id).
 */
class AddFavoriteDataRequest(
    @SerializedName("FavoriteType")
    val favoriteType: String,
    @SerializedName("FavoriteTypeId")
    val favoriteTypeId: Int,
    @SerializedName("Item")
    val item: AddFavoriteTypeRequest
) {
    constructor(
        favoriteType: String,
        favoriteTypeId: Int,
        itemId: Int,
        itemName: String,
        longitude: Double,
        latitude: Double,
        specificFavoriteType: Int = 0
    ) : this(
        favoriteType,
        favoriteTypeId,
        AddFavoriteTypeRequest(favoriteTypeId, itemId, itemName, latitude, longitude, specificFavoriteType)
    )

    constructor(favoriteType: String, favoriteTypeId: Int, trip: Trip) :
            this(favoriteType, favoriteTypeId, AddFavoriteTypeRequest(trip, favoriteTypeId))

    constructor(favoriteType: String, favoriteTypeId: Int, itemId: Int) :
            this(favoriteType, favoriteTypeId, AddFavoriteTypeRequest(favoriteTypeId, itemId))
}
