/*
 * Passes a driver id, a journey id and a details message between Android components as a
 * Parcelable; writeToParcel and the nested Creator must use the same field order.
 */
package fr.ixsator.product.presentation.model.carpooling

import android.os.Parcel
import android.os.Parcelable

data class CarpoolingConnectionEntity(
    val driverId: Int = 0,
    val journeyId: Int = 0,
    val detailsMessage: String = ""

) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CarpoolingConnectionEntity> = Creator()
        /**
         * Instance made only from the constructor defaults.
         */
        val DEFAULT = CarpoolingConnectionEntity()

    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(driverId);
        out.writeInt(journeyId);
        out.writeString(detailsMessage)
    }

    class Creator : Parcelable.Creator<CarpoolingConnectionEntity> {
        override fun createFromParcel(parcel: Parcel): CarpoolingConnectionEntity {
            // Reads in write order, two ints then a string; the non-null assertion throws if the
            // string was written as null.
            return CarpoolingConnectionEntity(
                driverId = parcel.readInt(),
                journeyId = parcel.readInt(),
                detailsMessage = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CarpoolingConnectionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
