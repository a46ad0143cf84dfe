/*
 * Holds one carpooling trip for the trip result list and parcels it by hand. The fromDomain
 * functions turn the domain frequency and trip type into the two nested enums, one case for each
 * domain value. writeToParcel and CREATOR must stay in step. Every field is written and read in
 * one fixed order with no tags, including the nested driver, departure, arrival and per-day
 * entities. Adding, removing or reordering a field therefore means changing both sides, or every
 * later read shifts.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.domain.model.carpooling.CarpoolingTripDetail
import fr.ixsator.product.presentation.model.TripResultItem
import fr.ixsator.product.presentation.model.type.CarpoolingDayTripUi

/**
 * One carpooling trip offered by a driver, as listed in the trip planner and shown in its detail.
 * The labels (date, cost) are formatted when the entity is built.
 */
data class CarpoolingTripResultEntity(
    val id: Int = 0,
    val driver: CarpoolingDriverEntity = CarpoolingDriverEntity.DEFAULT,
    val departure: TripPointEntity = TripPointEntity(),
    val arrival: TripPointEntity = TripPointEntity(),
    val cost: String = "",
    val tripDateLabel: String = "",
    val frequency: CarpoolingTripFrequency = CarpoolingTripFrequency.NO_SET,
    val tripType: CarpoolingTripTypeUi = CarpoolingTripTypeUi.NO_SET,
    val carpoolingDayTripEntityMap: Map<CarpoolingDayTripUi, CarpoolingDayTripEntity> = emptyMap()
) : TripResultItem {

    /**
     * Mirrors the server frequency of a trip: a single date, or the same trip on several days.
     */
    enum class CarpoolingTripFrequency {
        NO_SET,
        PUNCTUAL,
        REGULAR;

        companion object {
            /**
             * The when is exhaustive over the domain enum, so a new domain value stops compilation
             * until it is mapped here.
             */
            fun fromDomain(frequency: CarpoolingTripDetail.Frequency): CarpoolingTripFrequency =
                when (frequency) {
                    CarpoolingTripDetail.Frequency.NO_SET -> NO_SET
                    CarpoolingTripDetail.Frequency.PUNCTUAL -> PUNCTUAL
                    CarpoolingTripDetail.Frequency.REGULAR -> REGULAR
                }
        }
    }

    /**
     * Mirrors the server trip type: outward only, or outward and return.
     */
    enum class CarpoolingTripTypeUi {
        NO_SET,
        ONE_WAY,
        ROUND_TRIP;

        companion object {
            /**
             * Like CarpoolingTripFrequency.fromDomain, this is a one-to-one mapping that the
             * compiler checks for exhaustiveness.
             */
            fun fromDomain(tripType: CarpoolingTripDetail.TripType): CarpoolingTripTypeUi =
                when (tripType) {
                    CarpoolingTripDetail.TripType.NO_SET -> NO_SET
                    CarpoolingTripDetail.TripType.ONE_WAY -> ONE_WAY
                    CarpoolingTripDetail.TripType.ROUND_TRIP -> ROUND_TRIP
                }
        }
    }

    /**
     * Zero: this entity flags no special objects, such as file descriptors, in its parcel content.
     */
    override fun describeContents() = 0

    /**
     * The day map is written as a count followed by each day's name and entity, the layout
     * CREATOR reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // Nested entities are written inline with their own writeToParcel and no class name.
        // CREATOR must call the matching creators at this exact point.
        driver.writeToParcel(dest, flags)
        departure.writeToParcel(dest, flags)
        arrival.writeToParcel(dest, flags)
        dest.writeString(cost)
        dest.writeString(tripDateLabel)
        // Enums travel by name. A name that no longer exists makes valueOf throw
        // IllegalArgumentException on read.
        dest.writeString(frequency.name)
        dest.writeString(tripType.name)
        // The count comes first so the reader knows how many day and entity pairs follow. An empty
        // map writes 0 and reads back as an empty map.
        dest.writeInt(carpoolingDayTripEntityMap.size)
        carpoolingDayTripEntityMap.forEach { (day, dayTrip) ->
            dest.writeString(day.name)
            dayTrip.writeToParcel(dest, flags)
        }
    }

    companion object {
        /**
         * A shared all-default instance for callers that need a placeholder trip.
         */
        val DEFAULT = CarpoolingTripResultEntity()

        @JvmField
        val CREATOR: Parcelable.Creator<CarpoolingTripResultEntity> =
            object : Parcelable.Creator<CarpoolingTripResultEntity> {
                override fun createFromParcel(source: Parcel): CarpoolingTripResultEntity =
                    CarpoolingTripResultEntity(
                        id = source.readInt(),
                        driver = CarpoolingDriverEntity.CREATOR.createFromParcel(source),
                        departure = TripPointEntity.createFromParcel(source),
                        arrival = TripPointEntity.createFromParcel(source),
                        cost = source.readString()!!,
                        tripDateLabel = source.readString()!!,
                        frequency = CarpoolingTripFrequency.valueOf(source.readString()!!),
                        tripType = CarpoolingTripTypeUi.valueOf(source.readString()!!),
                        carpoolingDayTripEntityMap = List(source.readInt()) {
                            // Each pair is read as a day name, then that day's entity, matching
                            // the write loop. toMap keeps the last entity if a day name repeats.
                            CarpoolingDayTripUi.valueOf(source.readString()!!) to
                                CarpoolingDayTripEntity.createFromParcel(source)
                        }.toMap()
                    )

                // Android uses this to build typed arrays. The slots start null.
                override fun newArray(size: Int): Array<CarpoolingTripResultEntity?> = arrayOfNulls(size)
            }
    }
}
