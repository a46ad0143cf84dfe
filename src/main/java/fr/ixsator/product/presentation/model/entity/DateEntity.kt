/*
 * Pairs a java.util.Date with a string form intended for the server. It is parcelled as a
 * serialized Date followed by that string, and read back in the same order.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

/**
 * The defaults are the current time when the object is constructed and an empty string.
 */
data class DateEntity(
    val date: Date = Date(),
    val dateForServer: String = ""
):Parcelable {

    /**
     * Two instances are equal only when both the Date and the server string match. hashCode below
     * mixes the same two fields, so equal objects always hash the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DateEntity

        if (date != other.date) return false
        if (dateForServer != other.dateForServer) return false

        return true
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + dateForServer.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Date goes through Java serialization, which readSerializable reverses on the other
        // side.
        parcel.writeSerializable(date)
        parcel.writeString(dateForServer)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DateEntity> {
            override fun createFromParcel(parcel: Parcel): DateEntity {
                // The cast fails if anything other than a Date was written in the first slot, and
                // the !! throws if that slot was null.
                return DateEntity(
                    parcel.readSerializable()!! as Date,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DateEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
