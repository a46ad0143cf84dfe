/*
 * Describes one step of an asynchronous trip, shown through an adapter and passed through parcels.
 * Fields are written in declaration order, with the enum as its name and the boolean as 1 or 0,
 * and the creator reads them back in that same order.
 */
package fr.ixsator.product.presentation.model.entity.asynchronousTrip

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.presentation.model.AdapterItem

data class AsynchronousTripStepEntity(
    val transportModeType: TransportModeType,
    val lineNumber: String = "",
    val lineColor: String = "",
    val isDisrupted: Boolean = false,
    val tripEventStatistic: String = ""
) : Parcelable, AdapterItem {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AsynchronousTripStepEntity> = object : Parcelable.Creator<AsynchronousTripStepEntity> {
            override fun createFromParcel(parcel: Parcel): AsynchronousTripStepEntity {
                // Argument order must match the write order in writeToParcel; a null string or an
                // unknown enum name throws.
                return AsynchronousTripStepEntity(
                    TransportModeType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AsynchronousTripStepEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transportModeType.name)
        dest.writeString(lineNumber)
        dest.writeString(lineColor)
        // Parcel has no boolean write here, so true goes out as 1 and false as 0.
        dest.writeInt(if (isDisrupted) 1 else 0)
        dest.writeString(tripEventStatistic)
    }
}
