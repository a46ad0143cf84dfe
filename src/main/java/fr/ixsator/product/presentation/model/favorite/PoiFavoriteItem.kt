/*
 * Wraps a trip point as a point-of-interest favorite row, together with its home/work visual state
 * and a show-distance flag. It implements Parcelable by hand. The parcel constructor reads the
 * fields in the order writeToParcel writes them: the trip point, then the state's enum name, then
 * the flag as 1 or 0.
 */
package fr.ixsator.product.presentation.model.favorite

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.view.type.HomeWorkFavoriteVisualState

data class PoiFavoriteItem(
    val tripPointEntity : TripPointEntity,
    val homeWorkFavoriteVisualState: HomeWorkFavoriteVisualState = HomeWorkFavoriteVisualState.DEFAULT,
    val isShowDistance : Boolean = false
) : FavoriteItemList,Parcelable {

    constructor(parcel: Parcel) : this(
        TripPointEntity.CREATOR.createFromParcel(parcel),
        HomeWorkFavoriteVisualState.valueOf(parcel.readString()!!),
        parcel.readInt() != 0
    )

    override fun obtainTripPointEntity(): TripPointEntity {
        return tripPointEntity
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        tripPointEntity.writeToParcel(parcel , flags)
        parcel.writeString(homeWorkFavoriteVisualState.name)
        parcel.writeInt(if (isShowDistance) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PoiFavoriteItem> {
        override fun createFromParcel(parcel: Parcel): PoiFavoriteItem = PoiFavoriteItem(parcel)
        override fun newArray(size: Int): Array<PoiFavoriteItem?> = arrayOfNulls(size)
    }
}
