/*
 * Describes one trip: departure and arrival labels, their dates as text, and optional start and
 * end Date values, with Parcel support. The four strings are written first and the two dates last,
 * and CREATOR reads them back in that same order.
 */
package fr.ixsator.product.presentation.model.entity.ter

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class TerTripEntity(
    val departureLabel: String = "",
    val arrivalLabel: String = "",
    val departureDate: String = "",
    val arrivalDate: String = "",
    val startDate: Date? = null,
    val endDate: Date? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(departureLabel)
            writeString(arrivalLabel)
            writeString(departureDate)
            writeString(arrivalDate)
            // Dates go through Java serialization, and a null Date is also written, so
            // readSerializable can return null and the Date? cast keeps it.
            writeSerializable(startDate)
            writeSerializable(endDate)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TerTripEntity> = object : Parcelable.Creator<TerTripEntity> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                return@run TerTripEntity(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readSerializable() as Date?,
                    readSerializable() as Date?
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<TerTripEntity>(size)
        }

        val DEFAULT = TerTripEntity()
    }
}
