/*
 * Holds a stop's trip point and a show-distance flag as a favorite row. writeToParcel stores the
 * trip point first, then the flag as 1 or 0. The parcel constructor must read them back in that
 * same order.
 */
package fr.ixsator.product.presentation.model.favorite

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.entity.TripPointEntity

data class StopFavoriteItem(
    val tripPointEntity : TripPointEntity,
    val isShowDistance : Boolean = false
) : FavoriteItemList , Parcelable {

    constructor(parcel: Parcel) : this(
        TripPointEntity.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        tripPointEntity.writeToParcel(parcel , flags)
        parcel.writeInt(if (isShowDistance) 1 else 0)
    }
    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<StopFavoriteItem> {
        override fun createFromParcel(parcel: Parcel): StopFavoriteItem = StopFavoriteItem(parcel)
        override fun newArray(size: Int): Array<StopFavoriteItem?> = arrayOfNulls(size)
    }

    override fun obtainTripPointEntity(): TripPointEntity = tripPointEntity

}
