/*
 * Describes one upcoming stop for a vehicle, with its id, name, display text and cancelled flag,
 * and parcels them field by field so VehicleEntity can embed a list of them.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

data class VehicleNextPassingTimeEntity(
    val stopId: Int = 0,
    val stopName: String = "",
    val timeToDisplay: String = "",
    val isCancelled: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stopId)
        parcel.writeString(stopName)
        parcel.writeString(timeToDisplay)
        // Parcel has no plain Boolean write here, so the flag goes out as 1 or 0, and the reader
        // treats any nonzero int as true.
        parcel.writeInt(if (isCancelled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<VehicleNextPassingTimeEntity> {
        /**
         * Reads follow the write order of stopId, stopName, timeToDisplay and then the flag, and
         * !! throws if either string comes back null.
         */
        override fun createFromParcel(parcel: Parcel): VehicleNextPassingTimeEntity =
            VehicleNextPassingTimeEntity(
                stopId = parcel.readInt(),
                stopName = parcel.readString()!!,
                timeToDisplay = parcel.readString()!!,
                isCancelled = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<VehicleNextPassingTimeEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleNextPassingTimeEntity> = Creator()
    }
}
