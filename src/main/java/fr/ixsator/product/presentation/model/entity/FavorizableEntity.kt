/*
 * Describes a line or place that can be saved as a favorite, with a changeable custom name, place
 * subtype, direction and line id, and makes it Parcelable. Enums are written to the parcel by
 * constant name and rebuilt with valueOf. The writer and CREATOR must therefore keep the same
 * field order and the same enum constant names.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.domain.type.FavoriteType
import fr.ixsator.product.domain.type.SpecificFavoriteType

/**
 * @param id : line or place id
 * @param customName : name to keep if we want to change the name of an existing line/place, if not it's an empty string
 * @param favoriteType : mode of the favorite (bus, subway, ...) or place type
 * @param specificFavoriteType : the type of places
 */
data class FavorizableEntity(
    val id: Int = -1,
    var customName: String = "",
    val favoriteType: FavoriteType = FavoriteType.LINE,
    var specificFavoriteType: SpecificFavoriteType = SpecificFavoriteType.NONE,
    var direction: Int = 0,
    var lineId: Int = 0
) : Parcelable {

    /**
     * Compares all six constructor properties one by one. Four of them are var, so the result of
     * equals and hashCode can change after an instance is placed in a set or used as a map key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FavorizableEntity

        if (id != other.id) return false
        if (customName != other.customName) return false
        if (favoriteType != other.favoriteType) return false
        if (specificFavoriteType != other.specificFavoriteType) return false
        if (direction != other.direction) return false
        return lineId == other.lineId
    }

    /**
     * Uses the usual 31 multiplier over the same six fields that equals checks, so equal entities
     * always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + customName.hashCode()
        result = 31 * result + favoriteType.hashCode()
        result = 31 * result + specificFavoriteType.hashCode()
        result = 31 * result + direction
        result = 31 * result + lineId
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(customName)
        // Only the constant name is written. If a constant is renamed, valueOf in createFromParcel
        // throws IllegalArgumentException for a parcel that holds the old name.
        parcel.writeString(favoriteType.name)
        parcel.writeString(specificFavoriteType.name)
        parcel.writeInt(direction)
        parcel.writeInt(lineId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavorizableEntity> {
        override fun createFromParcel(parcel: Parcel): FavorizableEntity {
            // The positional arguments follow the constructor order id, customName, favoriteType,
            // specificFavoriteType, direction, lineId, which is also the order writeToParcel uses.
            return FavorizableEntity(
                parcel.readInt(),
                parcel.readString()!!,
                FavoriteType.valueOf(parcel.readString()!!),
                SpecificFavoriteType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FavorizableEntity?> {
            return arrayOfNulls(size)
        }
    }
}
