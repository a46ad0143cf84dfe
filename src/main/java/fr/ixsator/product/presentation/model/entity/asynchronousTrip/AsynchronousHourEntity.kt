/*
 * Parcels an hour string and a real-time flag, writing the string first and then the boolean as an
 * int. createFromParcel reads them back in that same order. AsynchronousFirstTcStopEntity embeds
 * these two values inline within its own parcel.
 */
package fr.ixsator.product.presentation.model.entity.asynchronousTrip

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.presentation.model.AdapterItem

data class AsynchronousHourEntity(
    var hour: String = "",
    val isRealTime: Boolean = false
) : Parcelable, AdapterItem {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(hour)
        // True is written as 1 and false as 0, and the reader treats any non-zero value as true.
        out.writeInt(if (isRealTime) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AsynchronousHourEntity> {
        override fun createFromParcel(parcel: Parcel): AsynchronousHourEntity {
            return AsynchronousHourEntity(
                hour = parcel.readString()!!,
                isRealTime = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AsynchronousHourEntity?> {
            return arrayOfNulls(size)
        }
    }
}
