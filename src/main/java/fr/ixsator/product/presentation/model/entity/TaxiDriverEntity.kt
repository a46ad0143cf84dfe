/*
 * Holds a taxi driver's name, photo link, phone, licence, vehicle and description details. Every
 * field defaults to an empty string. The entity is parcelled as eight strings in declaration
 * order, and reading must follow that same order. photoUrl is the only field that may be null.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

data class TaxiDriverEntity(val firstName: String = "",
                            val lastName: String = "",
                            val photoUrl: String? = "",
                            val phoneNumber: String = "",
                            val licenceNumber: String = "",
                            val vehicleClass: String = "",
                            val description: String = "",
                            val licencePlate: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TaxiDriverEntity> {
            // Every field is a string, so swapping two reads or writes would not fail; it would
            // silently put values into the wrong fields. photoUrl is read without a non-null
            // assertion, while the other seven are asserted non-null.
            override fun createFromParcel(parcel: Parcel): TaxiDriverEntity = TaxiDriverEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<TaxiDriverEntity?> = arrayOfNulls(size)
        }

        /**
         * Shared instance built from all defaults. By data class equality, it is equal to any
         * TaxiDriverEntity() made elsewhere.
         */
        val DEFAULT = TaxiDriverEntity()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(photoUrl)
        parcel.writeString(phoneNumber)
        parcel.writeString(licenceNumber)
        parcel.writeString(vehicleClass)
        parcel.writeString(description)
        parcel.writeString(licencePlate)
    }

    override fun describeContents() = 0
}
