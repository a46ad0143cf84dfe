/*
 * Describes one journey entry (line, direction, network, stop, city and hour) as an AdapterItem
 * that can be passed through a Parcel. writeToParcel writes nine strings, and CREATOR reads them
 * back in the same order. The transport mode travels as its enum name and is turned back into the
 * enum when read.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.presentation.model.AdapterItem

data class JourneyEntity(
    val id: String,
    val lineTransportMode: TransportModeType,
    val lineNumber: String,
    val lineColor: String,
    val directionName: String,
    val networkName: String,
    val stopName: String,
    val cityName: String,
    val hour: String
): AdapterItem, Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JourneyEntity> {
            override fun createFromParcel(parcel: Parcel) =
                JourneyEntity(
                    parcel.readString()!!,
                    TransportModeType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )

            override fun newArray(size: Int) = arrayOfNulls<JourneyEntity?>(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(lineTransportMode.name)
        parcel.writeString(lineNumber)
        parcel.writeString(lineColor)
        parcel.writeString(directionName)
        parcel.writeString(networkName)
        parcel.writeString(stopName)
        parcel.writeString(cityName)
        parcel.writeString(hour)
    }


}
