/*
 * Holds a vehicle's license plate and brand, both defaulting to empty strings, and parcels them
 * with the plate first and the brand second.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

data class PrivateVehicleEntity(val licensePlate: String = "",
                                val brand: String = ""
) : Parcelable {

    /**
     * The strings are read in the order writeToParcel writes them. The !! assertions throw a
     * NullPointerException if either slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(licensePlate)
        parcel.writeString(brand)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PrivateVehicleEntity> {
        override fun createFromParcel(parcel: Parcel): PrivateVehicleEntity {
            return PrivateVehicleEntity(parcel)
        }

        override fun newArray(size: Int): Array<PrivateVehicleEntity?> {
            return arrayOfNulls(size)
        }
    }
}
