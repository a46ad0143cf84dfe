/*
 * Holds one consumption record as five strings plus a numeric amount and flattens it into an
 * Android Parcel. It also serves as an AdapterItem. writeToParcel and CREATOR must agree slot for
 * slot: the five strings in declaration order, then the double.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.presentation.model.AdapterItem

data class ConsumptionEntity(
    val type: String,
    val unit: String,
    val quantity: String,
    val sourceTime: String,
    val subject: String,
    val amount: Double
) : Parcelable, AdapterItem {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel layout. All five fields are strings, so reordering them here
     * but not in createFromParcel would silently swap values rather than fail.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(unit)
        parcel.writeString(quantity)
        parcel.writeString(sourceTime)
        parcel.writeString(subject)
        parcel.writeDouble(amount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsumptionEntity> {
            // Reads happen in the argument order, so each readString takes the next slot. Each !!
            // throws a NullPointerException if that slot holds a null string.
            override fun createFromParcel(parcel: Parcel): ConsumptionEntity {
                return ConsumptionEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<ConsumptionEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
