/*
 * Holds a vehicle's position, heading, line, colour, transport mode and upcoming stop times as a
 * Parcelable data class, so it can be passed between Android components. writeToParcel writes the
 * fields in a fixed order and Creator.createFromParcel reads them back in that same order. Each
 * nested passing time is written and read by VehicleNextPassingTimeEntity's own writeToParcel and
 * CREATOR.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.domain.type.TransportModeType

data class VehicleEntity(
    val vehicleId: String = "",
    val lineId: Int = 0,
    val direction: Int = 0,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val bearing: Float = 45.0f,
    val nextPassingTimes: List<VehicleNextPassingTimeEntity> = emptyList(),
    val lineColor: String = "#93C01F",
    val transportMode: TransportModeType = TransportModeType.UNKNOWN
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vehicleId)
        parcel.writeInt(lineId)
        parcel.writeInt(direction)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeFloat(bearing)
        // The count goes first so the reader knows how many nested entries to read before reaching
        // lineColor.
        parcel.writeInt(nextPassingTimes.size)
        nextPassingTimes.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(lineColor)
        // The enum is stored by its constant name, and valueOf on the read side throws
        // IllegalArgumentException for a name that matches no constant.
        parcel.writeString(transportMode.name)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<VehicleEntity> {
        /**
         * Reads must mirror writeToParcel step for step, because moving any one of them shifts
         * every value read after it.
         */
        override fun createFromParcel(parcel: Parcel): VehicleEntity = VehicleEntity(
            vehicleId = parcel.readString()!!,
            lineId = parcel.readInt(),
            direction = parcel.readInt(),
            latitude = parcel.readDouble(),
            longitude = parcel.readDouble(),
            bearing = parcel.readFloat(),
            nextPassingTimes = parcel.readInt().let { size ->
                ArrayList<VehicleNextPassingTimeEntity>(size).apply {
                    repeat(size) { add(VehicleNextPassingTimeEntity.CREATOR.createFromParcel(parcel)) }
                }
            },
            lineColor = parcel.readString()!!,
            transportMode = TransportModeType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<VehicleEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleEntity> = Creator()

        val DEFAULT = VehicleEntity()
    }
}
