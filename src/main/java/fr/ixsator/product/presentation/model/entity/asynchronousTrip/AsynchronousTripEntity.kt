/*
 * Represents one trip result and lets Android pass it between components as a Parcel. The Parcel
 * constructor reads fields in the same order that writeToParcel writes them. Nested hours, steps
 * and the first stop are handled by their own CREATORs, and enums are stored by name. equals and
 * hashCode compare only a subset of the fields, and the companion CREATOR is the entry point the
 * Parcelable framework uses to rebuild instances.
 */
package fr.ixsator.product.presentation.model.entity.asynchronousTrip

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.presentation.model.TripResultItem
import fr.ixsator.product.presentation.model.plantrip.PlanTripGroupType
import fr.ixsator.product.presentation.model.plantrip.PlanTripType
import java.util.ArrayList
import java.util.Date

/**
 * price defaults to Float.MAX_VALUE when no price is given. price, isPriceIncluded and
 * noTariffAvailable are mutable and take part in equals and hashCode, so changing them on an
 * instance stored in a hash-based collection changes its hash.
 */
data class AsynchronousTripEntity(
    val tripKey: String,
    val tripIndex: Int,
    val apiKey: String,
    val expirationDate: Date? = null,
    val departureHour: AsynchronousHourEntity,
    val arrivalHour: AsynchronousHourEntity,
    val tripDuration: String,
    val walkDuration: String,
    val steps: List<AsynchronousTripStepEntity>,
    val personalTransportMode: TransportModeType,
    val networks: String,
    val planTripGroupType: PlanTripGroupType,
    val carbonFootPrint: CarbonFootPrint,
    var price: Float = Float.MAX_VALUE,
    var isPriceIncluded: Boolean = false,
    var noTariffAvailable: Boolean = false,
    val departureStop: AsynchronousFirstTcStopEntity,
    val planTripType: PlanTripType,
    val nextDeparture: List<AsynchronousHourEntity>?
) : TripResultItem, Parcelable {
    /**
     * Each read must sit at the same position as its write in writeToParcel, because a Parcel has
     * no field names. Adding a field on one side only shifts every later read. A null string read
     * through !! throws, and valueOf throws IllegalArgumentException for a name missing from the
     * enum.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readSerializable() as Date?,
        AsynchronousHourEntity.CREATOR.createFromParcel(parcel),
        AsynchronousHourEntity.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<AsynchronousTripStepEntity>().apply {
            // Steps are length-prefixed: a written count of 2 makes this loop read exactly two
            // step entities.
            val size = parcel.readInt()
            repeat(size) {
                add(AsynchronousTripStepEntity.CREATOR.createFromParcel(parcel))
            }
        },
        TransportModeType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        PlanTripGroupType.valueOf(parcel.readString()!!),
        CarbonFootPrint.valueOf(parcel.readString()!!),
        parcel.readFloat(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        AsynchronousFirstTcStopEntity.CREATOR.createFromParcel(parcel),
        PlanTripType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) {
            // A leading flag of 0 restores null. This keeps null apart from an empty list, which
            // is written as flag 1 followed by size 0.
            null
        } else {
            // The size is read only after a flag of 1, matching the write side.
            val size = parcel.readInt()
            ArrayList<AsynchronousHourEntity>(size).apply {
                repeat(size) {
                    add(AsynchronousHourEntity.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    // Trip key, expiration date, plan trip type and next departures are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AsynchronousTripEntity
        // Fields are checked one by one, and the first mismatch returns false.
        if (tripIndex != other.tripIndex) return false
        if (apiKey != other.apiKey) return false
        if (departureHour != other.departureHour) return false
        if (arrivalHour != other.arrivalHour) return false
        if (tripDuration != other.tripDuration) return false
        if (walkDuration != other.walkDuration) return false
        if (steps != other.steps) return false
        if (personalTransportMode != other.personalTransportMode) return false
        if (networks != other.networks) return false
        if (planTripGroupType != other.planTripGroupType) return false
        if (carbonFootPrint != other.carbonFootPrint) return false
        if (price != other.price) return false
        if (isPriceIncluded != other.isPriceIncluded) return false
        if (noTariffAvailable != other.noTariffAvailable) return false
        if (departureStop != other.departureStop) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal trips always hash alike. For example, tripIndex
        // 3 starts at 3 and then becomes 93 plus the hash of apiKey before the next field.
        var result = tripIndex
        result = 31 * result + apiKey.hashCode()
        result = 31 * result + departureHour.hashCode()
        result = 31 * result + arrivalHour.hashCode()
        result = 31 * result + tripDuration.hashCode()
        result = 31 * result + walkDuration.hashCode()
        result = 31 * result + steps.hashCode()
        result = 31 * result + personalTransportMode.hashCode()
        result = 31 * result + networks.hashCode()
        result = 31 * result + planTripGroupType.hashCode()
        result = 31 * result + carbonFootPrint.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + isPriceIncluded.hashCode()
        result = 31 * result + noTariffAvailable.hashCode()
        result = 31 * result + departureStop.hashCode()
        return result
    }

    /**
     * Write order defines the wire format read by the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(tripKey)
            writeInt(tripIndex)
            writeString(apiKey)
            // A null expirationDate is written here and comes back as null through the cast to
            // Date?.
            writeSerializable(expirationDate)
            departureHour.writeToParcel(parcel, flags)
            arrivalHour.writeToParcel(parcel, flags)
            writeString(tripDuration)
            writeString(walkDuration)
            writeInt(steps.size)
            steps.forEach { it.writeToParcel(parcel, flags) }
            writeString(personalTransportMode.name)
            writeString(networks)
            writeString(planTripGroupType.name)
            writeString(carbonFootPrint.name)
            writeFloat(price)
            // Booleans travel as 1 or 0 and are read back as "not equal to 0".
            writeInt(if (isPriceIncluded) 1 else 0)
            writeInt(if (noTariffAvailable) 1 else 0)
            departureStop.writeToParcel(parcel, flags)
            writeString(planTripType.name)
            // A presence flag comes before the optional list so the reader knows whether a size
            // follows.
            if (nextDeparture == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(nextDeparture.size)
                nextDeparture.forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AsynchronousTripEntity> {
        override fun createFromParcel(parcel: Parcel): AsynchronousTripEntity =
            AsynchronousTripEntity(parcel)

        /**
         * Returns an array filled with nulls, which the framework fills in.
         */
        override fun newArray(size: Int): Array<AsynchronousTripEntity?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AsynchronousTripEntity> = Creator()
    }
}
