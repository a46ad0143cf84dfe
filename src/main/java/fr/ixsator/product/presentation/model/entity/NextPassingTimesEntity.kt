/*
 * Holds one upcoming passing time of a vehicle at a stop as an adapter item, with text formatting,
 * a default check and Android Parcel support. Equality and hashing compare every field except
 * isAccessible and order, so two entries that differ only there count as equal. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order and encoding, with booleans as
 * 1/0 ints and restriction by its enum name.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.domain.type.RestrictionType
import fr.ixsator.product.presentation.model.AdapterItem

import java.util.Date
import java.util.Locale

data class NextPassingTimesEntity(
    val vehicleJourneyId: String = "",
    val date: Date? = Date(),
    val arrivalTime: String = "",
    val arrivalTimeUnit: String ="",
    val arrivalTimeUnitDescription: String = "",
    val destination: String? = "",
    val isRealTime: Boolean = false,
    val isPastTime: Boolean = false,
    val isEmpty: Boolean = false,
    val restriction: RestrictionType = RestrictionType.NONE,
    val isAccessible: Boolean = false,
    val trainNumber: String = "",
    val isDisrupted: Boolean = false,
    val isCancelled: Boolean = false,
    val order: Int = -1
) : Parcelable, AdapterItem {

    /**
     * Joins the time and the lowercased unit with no space, e.g. arrivalTime "5" and unit "MIN"
     * give "5min"; lowercasing follows the device's default locale.
     */
    fun getPassingTimeAsText() = "$arrivalTime${arrivalTimeUnit.lowercase(Locale.getDefault())}"

    /**
     * Ignores the date and every flag; a null destination makes this false, since only "" matches.
     */
    fun isDefault() = this.arrivalTime == "" && this.restriction == RestrictionType.NONE && this.destination == ""

    // isAccessible and order are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NextPassingTimesEntity

        if (vehicleJourneyId != other.vehicleJourneyId) return false
        if (date != other.date) return false
        if (arrivalTime != other.arrivalTime) return false
        if (arrivalTimeUnit != other.arrivalTimeUnit) return false
        if (arrivalTimeUnitDescription != other.arrivalTimeUnitDescription) return false
        if (destination != other.destination) return false
        if (isRealTime != other.isRealTime) return false
        if (isPastTime != other.isPastTime) return false
        if (isEmpty != other.isEmpty) return false
        if (restriction != other.restriction) return false
        if (trainNumber != other.trainNumber) return false
        if (isDisrupted != other.isDisrupted) return false
        return isCancelled == other.isCancelled
    }

    /**
     * Mixes exactly the fields that equals compares, so equal entries get equal hash codes; a null
     * date or destination contributes 0.
     */
    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + vehicleJourneyId.hashCode()
        result = 31 * result + arrivalTime.hashCode()
        result = 31 * result + arrivalTimeUnit.hashCode()
        result = 31 * result + arrivalTimeUnitDescription.hashCode()
        result = 31 * result + (destination?.hashCode() ?: 0)
        result = 31 * result + isRealTime.hashCode()
        result = 31 * result + isPastTime.hashCode()
        result = 31 * result + isEmpty.hashCode()
        result = 31 * result + restriction.hashCode()
        result = 31 * result + trainNumber.hashCode()
        result = 31 * result + isDisrupted.hashCode()
        result = 31 * result + isCancelled.hashCode()
        return result
    }

    override fun describeContents(): Int = 0

    /**
     * The write order here is the read order in createFromParcel; adding or moving a write without
     * the matching read shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(vehicleJourneyId)
        out.writeSerializable(date)
        out.writeString(arrivalTime)
        out.writeString(arrivalTimeUnit)
        out.writeString(arrivalTimeUnitDescription)
        out.writeString(destination)
        // The date is written as a Serializable, so a null date survives the round trip.
        out.writeInt(if (isRealTime) 1 else 0)
        out.writeInt(if (isPastTime) 1 else 0)
        out.writeInt(if (isEmpty) 1 else 0)
        out.writeString(restriction.name)
        out.writeInt(if (isAccessible) 1 else 0)
        out.writeString(trainNumber)
        out.writeInt(if (isDisrupted) 1 else 0)
        out.writeInt(if (isCancelled) 1 else 0)
        out.writeInt(order)
    }


    companion object {
        const val NO_PASSING_TIMES = "-"
        /**
         * Its date is set once, when the companion is initialised, so DEFAULT keeps that moment
         * rather than the time of use.
         */
        val DEFAULT = NextPassingTimesEntity()
        @JvmField
        val CREATOR = object : Parcelable.Creator<NextPassingTimesEntity> {

            override fun newArray(size: Int): Array<NextPassingTimesEntity?> {
                return arrayOfNulls(size)
            }


            // Each readString is asserted non-null except destination, the only nullable string;
            // valueOf throws IllegalArgumentException if the written name is not a RestrictionType
            // constant.
            override fun createFromParcel(`in`: Parcel): NextPassingTimesEntity {
                return NextPassingTimesEntity(
                    `in`.readString()!!, `in`.readSerializable() as Date?, `in`.readString()!!, `in`.readString()!!, `in`.readString()!!, `in`.readString(), `in`.readInt() != 0, `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    RestrictionType.valueOf(`in`.readString()!!),
                    `in`.readInt() != 0,
                    `in`.readString()!!,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readInt()
                )
            }
        }
    }

}
