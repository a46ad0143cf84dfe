/*
 * Holds a driver license's number, emission date, front and back image paths and PIN code, and
 * makes them Parcelable so they can be passed between Android components. writeToParcel and
 * CREATOR.createFromParcel must handle the five fields in the same order.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

/**
 * Presentation entity for Driver License
 */
data class DriverLicenseEntity(
    val licenseNumber: String = "",
    val emissionDate: Date = Date(),
    val frontImagePath: String = "",
    val backImagePath: String = "",
    val pinCode: String = ""
) : Parcelable {

    /**
     * True when every field except emissionDate still has its constructor default, meaning all
     * strings are empty. The date is copied from this instance because the default Date() is the
     * creation time and would never match. For example, an entity with licenseNumber "A1" returns
     * false.
     */
    fun isDefault(): Boolean = this == DriverLicenseEntity(emissionDate = this.emissionDate)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(licenseNumber)
        // The Date goes in as a Serializable, so createFromParcel reads it back with
        // readSerializable and a cast.
        parcel.writeSerializable(emissionDate)
        parcel.writeString(frontImagePath)
        parcel.writeString(backImagePath)
        parcel.writeString(pinCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DriverLicenseEntity> {
        override fun createFromParcel(parcel: Parcel): DriverLicenseEntity {
            // Reads the fields in the order writeToParcel wrote them. The !! rely on the strings
            // having been written from non-null properties.
            return DriverLicenseEntity(
                licenseNumber = parcel.readString()!!,
                emissionDate = parcel.readSerializable() as Date,
                frontImagePath = parcel.readString()!!,
                backImagePath = parcel.readString()!!,
                pinCode = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DriverLicenseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
