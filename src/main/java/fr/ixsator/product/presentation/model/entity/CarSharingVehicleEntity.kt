/*
 * Holds a vehicle's identity, display data, position and charging state, and moves it through a
 * Parcel. The all-default instance, with vehicleId 0, isCharging true and a drawable resource id
 * for engineDrawable, is what the offer's default check builds and compares against. Changing a
 * default therefore changes which offers count as default. Equality and hashing cover all eleven
 * fields. In the parcel, booleans travel as ints, and the image URL is the only string allowed to
 * be null.
 */
package fr.ixsator.product.presentation.model.entity

import fr.ixsator.product.R
import android.os.Parcel
import android.os.Parcelable

data class CarSharingVehicleEntity(
        val vehicleId :Int = 0,
        val vehicleName :String = "",
        val vehicleImageUrl :String? = "",
        val vehicleCategory :String = "",
        val vehicleInfo :String = "",
        val licensePlate :String = "",
        val isFreeFloating : Boolean = false,
        val isCharging : Boolean = true,
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
        // drawable resource id
        val engineDrawable: Int = R.drawable.ic_fuel_level_half
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CarSharingVehicleEntity> {
        override fun createFromParcel(parcel: Parcel): CarSharingVehicleEntity {
            return CarSharingVehicleEntity(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CarSharingVehicleEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every field takes part, coordinates and engineDrawable included, so a vehicle that has moved
     * no longer equals its earlier copy, and neither does an offer holding it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CarSharingVehicleEntity

        if (vehicleId != other.vehicleId) return false
        if (vehicleName != other.vehicleName) return false
        if (vehicleImageUrl != other.vehicleImageUrl) return false
        if (vehicleCategory != other.vehicleCategory) return false
        if (vehicleInfo != other.vehicleInfo) return false
        if (licensePlate != other.licensePlate) return false
        if (isFreeFloating != other.isFreeFloating) return false
        if (isCharging != other.isCharging) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (engineDrawable != other.engineDrawable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = vehicleId
        result = 31 * result + (vehicleName.hashCode())
        // Null contributes 0, the same as the hash of an empty string; that is allowed because
        // equals still tells null and empty apart.
        result = 31 * result + (vehicleImageUrl?.hashCode() ?: 0)
        result = 31 * result + vehicleCategory.hashCode()
        result = 31 * result + vehicleInfo.hashCode()
        result = 31 * result + licensePlate.hashCode()
        result = 31 * result + isFreeFloating.hashCode()
        result = 31 * result + isCharging.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + engineDrawable
        return result
    }

    /**
     * The field order here must stay the same as the constructor order used in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(vehicleId)
        parcel.writeString(vehicleName)
        parcel.writeString(vehicleImageUrl)
        parcel.writeString(vehicleCategory)
        parcel.writeString(vehicleInfo)
        parcel.writeString(licensePlate)
        parcel.writeInt(if (isFreeFloating) 1 else 0)
        parcel.writeInt(if (isCharging) 1 else 0)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(engineDrawable)
    }
}
