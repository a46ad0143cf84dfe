/*
 * Holds bike-dock availability, where -1 for the counts and "" for the strings stand for no value
 * and NO_DATA is the default status. isDefault and equals both ignore placeId. As a result,
 * entities that differ only in place are equal, and one that sets only placeId still counts as
 * default. writeToParcel and CREATOR.createFromParcel pass the nine fields positionally in the
 * same order, so both sides must change together.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.type.DockableStatusModelType

data class DockableEntity (val status: DockableStatusModelType = DockableStatusModelType.NO_DATA,
                           val vehicleCapacity: Int = -1,
                           val freePlace: Int = -1,
                           val numberFreeBike: Int = -1,
                           val dataSourceCode: String = "",
                           val recordedAtTimeString: String = "",
                           val validityStart: String = "",
                           val validityEnd: String = "",
                           val placeId: Int = -1): Parcelable {

    /**
     * All eight non-place fields must hold their constructor defaults. For example,
     * DockableEntity(placeId = 5) is true here and also equals DEFAULT.
     */
    val isDefault: Boolean
        get() = status == DockableStatusModelType.NO_DATA &&
                vehicleCapacity == -1 &&
                freePlace == -1 &&
                numberFreeBike == -1 &&
                dataSourceCode == "" &&
                recordedAtTimeString == "" &&
                validityStart == "" &&
                validityEnd == ""

    // placeId is left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DockableEntity

        if (status != other.status) return false
        if (vehicleCapacity != other.vehicleCapacity) return false
        if (freePlace != other.freePlace) return false
        if (numberFreeBike != other.numberFreeBike) return false
        if (dataSourceCode != other.dataSourceCode) return false
        if (recordedAtTimeString != other.recordedAtTimeString) return false
        if (validityStart != other.validityStart) return false
        if (validityEnd != other.validityEnd) return false

        return true
    }

    /**
     * placeId is left out here, as in equals, to keep hashes consistent with equality.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + vehicleCapacity
        result = 31 * result + freePlace
        result = 31 * result + numberFreeBike
        result = 31 * result + dataSourceCode.hashCode()
        result = 31 * result + recordedAtTimeString.hashCode()
        result = 31 * result + validityStart.hashCode()
        result = 31 * result + validityEnd.hashCode()
        return result
    }

    companion object {
        /**
         * DEFAULT is a shared instance built from every constructor default, with placeId -1.
         */
        val DEFAULT = DockableEntity()

        @JvmField
        val CREATOR = object : Parcelable.Creator<DockableEntity> {
            override fun createFromParcel(parcel: Parcel): DockableEntity {
                // The arguments are positional and must follow the write order: status, capacity,
                // free places and free bikes as ints, then dataSourceCode, recordedAtTimeString,
                // validityStart and validityEnd, and finally placeId.
                return DockableEntity(
                        DockableStatusModelType.valueOf(parcel.readString()!!),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt())
            }

            override fun newArray(size: Int): Array<DockableEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The status is written by its enum name, and valueOf on read throws if that name is not a
        // DockableStatusModelType constant.
        dest.writeString(status.name)
        dest.writeInt(vehicleCapacity)
        dest.writeInt(freePlace)
        dest.writeInt(numberFreeBike)
        dest.writeString(dataSourceCode)
        dest.writeString(recordedAtTimeString)
        dest.writeString(validityStart)
        dest.writeString(validityEnd)
        dest.writeInt(placeId)
    }
}
