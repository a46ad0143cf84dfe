package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.view.type.PunctualityStatusType
import fr.ixsator.product.presentation.view.type.StationModelType
import fr.ixsator.product.presentation.view.type.VehicleDrawableType

/**
 * Model containing all UI data for a vehicle related to a station
 *
 * @param originDestinationName the origin or the destination name
 * @param vehicleNumber number to identify the vehicle
 * @param vehicleDrawableType drawable type of the vehicle
 * @param stationModelType type of the displayed information
 * @param punctualityStatusType punctuality status of the vehicle
 * @param boardingInformation boarding information of vehicle
 * @param onTimeHour boarding hour of vehicle
 * @param delayHour real boarding hour of vehicle
 * @param delayedText text to display when the vehicle is delayed
 * @param showRealTimeIcon whether the real time icon is shown; ignored by equals and hashCode
 *
 */
data class StationHourEntity(
    val originDestinationName: String,
    val vehicleNumber: String,
    val vehicleDrawableType: VehicleDrawableType?,
    val stationModelType: StationModelType,
    val punctualityStatusType: PunctualityStatusType,
    val boardingInformation: String?,
    val onTimeHour: String,
    val delayHour: String,
    val delayedText: String,
    val showRealTimeIcon: Boolean = false,
) : Parcelable, AdapterItem {
    override fun describeContents(): Int = 0

    /**
     * Two rows that differ only in showRealTimeIcon are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StationHourEntity

        if (originDestinationName != other.originDestinationName) return false
        if (vehicleNumber != other.vehicleNumber) return false
        if (vehicleDrawableType != other.vehicleDrawableType) return false
        if (stationModelType != other.stationModelType) return false
        if (punctualityStatusType != other.punctualityStatusType) return false
        if (boardingInformation != other.boardingInformation) return false
        if (onTimeHour != other.onTimeHour) return false
        if (delayHour != other.delayHour) return false
        if (delayedText != other.delayedText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = originDestinationName.hashCode()
        result = 31 * result + vehicleNumber.hashCode()
        result = 31 * result + (vehicleDrawableType?.hashCode() ?: 0)
        result = 31 * result + stationModelType.hashCode()
        result = 31 * result + punctualityStatusType.hashCode()
        result = 31 * result + (boardingInformation?.hashCode() ?: 0)
        result = 31 * result + onTimeHour.hashCode()
        result = 31 * result + delayHour.hashCode()
        result = 31 * result + delayedText.hashCode()
        return result
    }

    /**
     * Fields are written in constructor order. createFromParcel reads them back in the same order,
     * so inserting, removing or reordering a write requires the same change there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(originDestinationName)
        dest.writeString(vehicleNumber)
        // Presence marker for the nullable drawable type. 0 means null and no name follows; 1 is
        // followed by the enum name.
        if (vehicleDrawableType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(vehicleDrawableType.name)
        }
        // Enums travel by constant name. Renaming a constant makes valueOf throw when reading a
        // parcel written with the old name.
        dest.writeString(stationModelType.name)
        dest.writeString(punctualityStatusType.name)
        // Only boardingInformation may be written as null. Every other string is read back with
        // !!.
        dest.writeString(boardingInformation)
        dest.writeString(onTimeHour)
        dest.writeString(delayHour)
        dest.writeString(delayedText)
        // Stored as an int, 1 for true and 0 for false. Any nonzero value reads back as true.
        dest.writeInt(if(showRealTimeIcon) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<StationHourEntity> {
        override fun createFromParcel(parcel: Parcel): StationHourEntity {
            return StationHourEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else VehicleDrawableType.valueOf(parcel.readString()!!),
                StationModelType.valueOf(parcel.readString()!!),
                PunctualityStatusType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StationHourEntity?> {
            return arrayOfNulls(size)
        }
    }
}
