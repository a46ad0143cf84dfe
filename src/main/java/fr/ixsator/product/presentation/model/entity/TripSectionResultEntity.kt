/*
 * Describes one leg of a computed trip (line, mode, endpoints, times, duration, parking time and
 * vehicle journey) for display as an adapter item and for passing in an Android Parcel. equals and
 * hashCode cover the same twelve properties, so equal legs hash alike. writeToParcel writes nested
 * entities inline, booleans as ints and dates as Serializable, and Creator reads them back in
 * exactly that order.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.presentation.model.AdapterItem
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class TripSectionResultEntity(
    val lineEntity: LineEntity,
    val transportModeType: TransportModeType,
    val direction: Int,
    val durationInSecond: Int,
    val isDisrupted: Boolean,
    val departure: TripPointEntity,
    val arrival: TripPointEntity,
    val isDisabledFriendly: Boolean,
    val departureDate: Date?,
    val arrivalDate: Date?,
    val durationParkingTime: Int,
    val vehicleJourneyId: String,
) : Parcelable, AdapterItem {

    // Equal only to instances of exactly this class
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TripSectionResultEntity

        if (lineEntity != other.lineEntity) return false
        if (transportModeType != other.transportModeType) return false
        if (direction != other.direction) return false
        if (durationInSecond != other.durationInSecond) return false
        if (isDisrupted != other.isDisrupted) return false
        if (departure != other.departure) return false
        if (arrival != other.arrival) return false
        if (isDisabledFriendly != other.isDisabledFriendly) return false
        if (departureDate != other.departureDate) return false
        if (arrivalDate != other.arrivalDate) return false
        if (durationParkingTime != other.durationParkingTime) return false
        if (vehicleJourneyId != other.vehicleJourneyId) return false

        return true
    }

    /**
     * Folds each property into result with a factor of 31, in the same order that equals checks
     * them. A null date adds 0, and Int fields add their own value, so a durationParkingTime of 5
     * adds 5 in its step.
     */
    override fun hashCode(): Int {
        var result = lineEntity.hashCode()
        result = 31 * result + transportModeType.hashCode()
        result = 31 * result + direction
        result = 31 * result + durationInSecond
        result = 31 * result + isDisrupted.hashCode()
        result = 31 * result + departure.hashCode()
        result = 31 * result + arrival.hashCode()
        result = 31 * result + isDisabledFriendly.hashCode()
        result = 31 * result + (departureDate?.hashCode() ?: 0)
        result = 31 * result + (arrivalDate?.hashCode() ?: 0)
        result = 31 * result + durationParkingTime
        result = 31 * result + vehicleJourneyId.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nested entities are written without class headers, so Creator must know their concrete
     * types. A true flag writes 1, and a null date is allowed because writeSerializable accepts
     * null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        lineEntity.writeToParcel(out, flags)
        out.writeString(transportModeType.name)
        out.writeInt(direction)
        out.writeInt(durationInSecond)
        out.writeInt(if (isDisrupted) 1 else 0)
        departure.writeToParcel(out, flags)
        arrival.writeToParcel(out, flags)
        out.writeInt(if (isDisabledFriendly) 1 else 0)
        out.writeSerializable(departureDate)
        out.writeSerializable(arrivalDate)
        out.writeInt(durationParkingTime)
        out.writeString(vehicleJourneyId)
    }

    class Creator : Parcelable.Creator<TripSectionResultEntity> {
        /**
         * Reads fields in write order. Any nonzero int becomes true, readSerializable returns null
         * for a null date, and a null transport mode name or vehicleJourneyId fails on !!.
         */
        override fun createFromParcel(parcel: Parcel): TripSectionResultEntity {
            // LineEntity is rebuilt through the CREATOR found by parcelableCreator, matching the
            // inline lineEntity.writeToParcel call.
            return TripSectionResultEntity(
                parcelableCreator<LineEntity>().createFromParcel(parcel),
                TransportModeType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                TripPointEntity.CREATOR.createFromParcel(parcel),
                TripPointEntity.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TripSectionResultEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TripSectionResultEntity> = Creator()
    }
}
