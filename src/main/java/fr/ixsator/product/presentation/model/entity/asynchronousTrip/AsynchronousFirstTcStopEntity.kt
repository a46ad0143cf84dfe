/*
 * Carries a stop name and an optional first-stop hour, and flattens them into an Android Parcel so
 * the entity can be passed between components. writeToParcel writes the name, then an int flag,
 * then the hour's fields inline when it is present. createFromParcel must read those values back
 * in exactly the same order.
 */
package fr.ixsator.product.presentation.model.entity.asynchronousTrip

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.presentation.model.AdapterItem

data class AsynchronousFirstTcStopEntity(
    val name: String,
    val firstStopHour: AsynchronousHourEntity?
) : Parcelable, AdapterItem {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // A 0 flag means no hour bytes follow, so createFromParcel checks this flag before it
        // tries to parse a nested hour.
        if (firstStopHour == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            firstStopHour.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AsynchronousFirstTcStopEntity> {
        override fun createFromParcel(parcel: Parcel): AsynchronousFirstTcStopEntity {
            return AsynchronousFirstTcStopEntity(
                name = parcel.readString()!!,
                firstStopHour = if (parcel.readInt() == 0) {
                    null
                } else {
                    AsynchronousHourEntity.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<AsynchronousFirstTcStopEntity?> {
            return arrayOfNulls(size)
        }
    }
}
