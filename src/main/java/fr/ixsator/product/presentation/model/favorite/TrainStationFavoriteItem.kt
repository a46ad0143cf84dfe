/*
 * Holds a train station's trip point as a favorite row, with an isStop flag and a show-distance
 * flag, and parcels them as the trip point followed by two ints. The ints carry no tag, so the two
 * readInt calls in the constructor must keep the order of the writes in writeToParcel, with isStop
 * before isShowDistance. If only one side is reordered, the two flags are silently swapped.
 */
package fr.ixsator.product.presentation.model.favorite

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.entity.TripPointEntity

data class TrainStationFavoriteItem(
    val tripPointEntity : TripPointEntity,
    val isStop : Boolean,
    val isShowDistance : Boolean = false
) : FavoriteItemList , Parcelable {

    constructor(parcel: Parcel) : this(
        TripPointEntity.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        tripPointEntity.writeToParcel(parcel, flags)
        parcel.writeInt(if (isStop) 1 else 0)
        parcel.writeInt(if (isShowDistance) 1 else 0)
    }
    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<TrainStationFavoriteItem> {
        override fun createFromParcel(parcel: Parcel): TrainStationFavoriteItem {
            return TrainStationFavoriteItem(parcel)
        }
        override fun newArray(size: Int): Array<TrainStationFavoriteItem?> = arrayOfNulls(size)
    }

    override fun obtainTripPointEntity(): TripPointEntity = tripPointEntity
}
