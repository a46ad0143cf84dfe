package fr.ixsator.product.presentation.model.favorite

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.entity.TripEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity

data class TripFavoriteItem(
    val tripEntity : TripEntity ,
    val isShowDistance  : Boolean = false
) : FavoriteItemList , Parcelable{
    /**
     * Read order matches writeToParcel: the trip entity, then the distance flag.
     */
    constructor(parcel: Parcel) : this(
        tripEntity = TripEntity.CREATOR.createFromParcel(parcel),
        isShowDistance = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        tripEntity.writeToParcel(parcel, flags)
        parcel.writeInt(if (isShowDistance) 1 else 0)
    }
    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<TripFavoriteItem> {
        override fun createFromParcel(parcel: Parcel): TripFavoriteItem = TripFavoriteItem(parcel)
        override fun newArray(size: Int): Array<TripFavoriteItem?> = arrayOfNulls(size)
    }

    /**
     * The trip's departure stands in as this favorite's trip point. The cast throws if departure
     * is null or not a TripPointEntity.
     */
    override fun obtainTripPointEntity(): TripPointEntity = tripEntity.departure as TripPointEntity
}
