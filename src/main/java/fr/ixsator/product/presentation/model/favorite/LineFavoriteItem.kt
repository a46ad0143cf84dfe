/*
 * Wraps a TripPointEntity as a line favorite. It is made Parcelable by delegating entirely to the
 * entity's own parceling. writeToParcel writes only the entity, and Creator rebuilds it through
 * TripPointEntity.CREATOR, so the two sides must stay in step.
 */
package fr.ixsator.product.presentation.model.favorite

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.presentation.model.entity.TripPointEntity

data class LineFavoriteItem(val tripPointEntity: TripPointEntity): FavoriteItemList{
    override fun obtainTripPointEntity(): TripPointEntity {
        return tripPointEntity
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LineFavoriteItem
        return tripPointEntity == other.tripPointEntity
    }

    override fun hashCode(): Int {
        return tripPointEntity.hashCode()
    }

    override fun describeContents(): Int {
        // Zero declares that the parcel content holds no special objects such as file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nothing else is written, so the parcel layout is exactly the entity's layout.
        tripPointEntity.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<LineFavoriteItem> {
        override fun createFromParcel(parcel: Parcel): LineFavoriteItem {
            return LineFavoriteItem(TripPointEntity.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<LineFavoriteItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which Android's Parcelable lookup
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LineFavoriteItem> = Creator()
    }
}
