/*
 * Holds one weekday's outward and return carpool availability with their time labels, and lets it
 * travel through Android Parcels as well as appear as an adapter item. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them: two booleans as ints, two
 * strings, then the day's enum name.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.type.CarpoolingDayTripUi

data class CarpoolingDayTripEntity(
    val isOutwardAvailable: Boolean = false,
    val isReturnAvailable: Boolean = false,
    val outWardTimeLabel: String = "",
    val returnTimeLabel: String = "",
    val dayUi: CarpoolingDayTripUi = CarpoolingDayTripUi.MONDAY
) : Parcelable, AdapterItem {
    /**
     * Any nonzero int reads back as true, while a null string or an unknown day name throws here
     * instead of falling back to a default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        CarpoolingDayTripUi.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isOutwardAvailable) 1 else 0)
        parcel.writeInt(if (isReturnAvailable) 1 else 0)
        parcel.writeString(outWardTimeLabel)
        parcel.writeString(returnTimeLabel)
        parcel.writeString(dayUi.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarpoolingDayTripEntity> {
        override fun createFromParcel(parcel: Parcel): CarpoolingDayTripEntity {
            return CarpoolingDayTripEntity(parcel)
        }

        override fun newArray(size: Int): Array<CarpoolingDayTripEntity?> {
            return arrayOfNulls(size)
        }
    }
}
