/*
 * Wraps a TripPointEntity as a parking favorite with a flag for showing distance. It parcels the
 * entity first, followed by one int for the flag. Equality and hash both cover the entity and the
 * flag.
 */
package fr.ixsator.product.presentation.model.favorite

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.presentation.model.entity.TripPointEntity

data class ParkingFavoriteItem(val tripPointEntity: TripPointEntity, val isShowDistance: Boolean = false): FavoriteItemList {
    override fun obtainTripPointEntity(): TripPointEntity {
        return tripPointEntity
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ParkingFavoriteItem
        if (tripPointEntity != other.tripPointEntity) return false
        return isShowDistance == other.isShowDistance
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares. For example, a true flag adds the
        // Boolean hash of true after the entity hash is multiplied by 31.
        return tripPointEntity.hashCode() * 31 + isShowDistance.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        tripPointEntity.writeToParcel(out, flags)
        // The Boolean is stored as an int after the entity bytes. createFromParcel reads in the
        // same order, so swapping these writes would corrupt both fields.
        out.writeInt(if (isShowDistance) 1 else 0)
    }

    class Creator : Parcelable.Creator<ParkingFavoriteItem> {
        override fun createFromParcel(parcel: Parcel): ParkingFavoriteItem {
            // The entity is read before the int, matching the write order. Any nonzero value reads
            // back as true.
            return ParkingFavoriteItem(TripPointEntity.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ParkingFavoriteItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingFavoriteItem> = Creator()
    }
}
