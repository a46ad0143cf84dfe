/*
 * Holds a saved favorite as an immutable value and serves it through the Favorite getters, each
 * returning one property. The secondary constructors let callers supply only the leading fields.
 * They fill omitted names with empty strings and omitted direction and line ids with 0.
 */
package fr.ixsator.product.domain.model.trippoint

import fr.ixsator.product.domain.type.FavoriteType
import fr.ixsator.product.domain.type.SpecificFavoriteType

data class FavoriteImpl(
    val id : Int,
    val favoriteName : String,
    val favoriteCustomName : String,
    val type : FavoriteType,
    val specificType : SpecificFavoriteType,
    val directionId : Int,
    val favoriteLineId : Int
) : Favorite {
    override fun getCustomName(): String = favoriteCustomName

    override fun getDirection(): Int = directionId

    override fun getFavoriteId(): Int = id

    override fun getFavoriteType(): FavoriteType = type

    override fun getLineId(): Int = favoriteLineId

    override fun getName(): String = favoriteName

    override fun getSpecificFavoriteType(): SpecificFavoriteType = specificType

    /**
     * Minimal form: both names become empty, and the direction and line ids become 0.
     */
    constructor(id : Int, type: FavoriteType, specificFavoriteType: SpecificFavoriteType):
            this(id, "", "", type, specificFavoriteType, 0, 0)

    constructor(id : Int, favoriteName : String, type: FavoriteType, specificFavoriteType: SpecificFavoriteType):
            this(id, favoriteName, "", type, specificFavoriteType, 0, 0)

    constructor(id : Int, favoriteName : String, favoriteCustomName : String, type: FavoriteType, specificFavoriteType: SpecificFavoriteType):
            this(id, favoriteName, favoriteCustomName, type, specificFavoriteType, 0, 0)

    /**
     * In this form only the line id is defaulted, to 0.
     */
    constructor(id : Int, favoriteName : String, favoriteCustomName : String, type: FavoriteType, specificFavoriteType: SpecificFavoriteType, directionId : Int):
            this(id, favoriteName, favoriteCustomName, type, specificFavoriteType, directionId, 0)

}
