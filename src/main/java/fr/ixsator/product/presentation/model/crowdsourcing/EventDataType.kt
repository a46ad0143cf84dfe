/*
 * Records where a crowdsourcing report was started from, as one of three parcelable cases: a trip
 * planner result, a stop details screen or the parking shortcut. Each case fixes its numeric id
 * and the tag of the fragment to return to. All cases share a mutable EventEntity. Each case
 * writes only its own fields to the parcel, so a rebuilt instance gets its case's default id and
 * tag and a new EventEntity().
 */
package fr.ixsator.product.presentation.model.crowdsourcing

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.entity.crowdsourcing.EventEntity
import fr.ixsator.product.presentation.model.entity.crowdsourcing.PhysicalStopEntity
import fr.ixsator.product.presentation.view.fragment.fragmentType.DetailsFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TripPlannerFragmentType
import kotlinx.parcelize.parcelableCreator

sealed class EventDataType(val id: Int, var fragmentTagToGoBack: String, var eventEntity: EventEntity = EventEntity()): Parcelable {

    //Crowdsourcing from trip planner result
    data class Trip(var physicalStopEntityList: List<PhysicalStopEntity>, var vehicleJourneyIdByLine: Map<String, String>, var candidateLinesForEventSubmission: List<LineEntity>)
        : EventDataType(0, TripPlannerFragmentType.TRIP_DETAILS.tag) {

        override fun describeContents(): Int { return 0 }

        /**
         * Each collection is preceded by its size so the reader knows how many items to read. For
         * example, two stops and one map entry write 2, stop, stop, 1, key, value, then the line
         * count and the lines. The reader must follow this same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(physicalStopEntityList.size)
            physicalStopEntityList.forEach { it.writeToParcel(out, flags) }
            out.writeInt(vehicleJourneyIdByLine.size)
            vehicleJourneyIdByLine.forEach { (key, value) ->
                out.writeString(key)
                out.writeString(value)
            }
            out.writeInt(candidateLinesForEventSubmission.size)
            candidateLinesForEventSubmission.forEach { it.writeToParcel(out, flags) }
        }

        companion object CREATOR : Parcelable.Creator<Trip> {

            /**
             * The map is filled with nullable keys and values because readString can return null,
             * then cast unchecked to Map<String, String>. Lines are read through the parcelize
             * creator, stops through their own CREATOR.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Trip = Trip(
                mutableListOf<PhysicalStopEntity>().also { l -> repeat(parcel.readInt()) { l.add(PhysicalStopEntity.CREATOR.createFromParcel(parcel)) } },
                mutableMapOf<String?, String?>().also { m -> repeat(parcel.readInt()) { m[parcel.readString()] = parcel.readString() } } as Map<String, String>,
                mutableListOf<LineEntity>().also { l -> repeat(parcel.readInt()) { l.add(parcelableCreator<LineEntity>().createFromParcel(parcel)) } },
            )

            override fun newArray(size: Int): Array<Trip?> = arrayOfNulls(size)
        }
    }

    //Crowdsourcing from stop details fragment
    data class Stop(var physicalStopEntity: PhysicalStopEntity)
        : EventDataType(1, DetailsFragmentType.STOP.tag) {

        override fun describeContents(): Int { return 0 }

        /**
         * Only the stop is written, so createFromParcel reads it back with
         * PhysicalStopEntity.CREATOR alone.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            physicalStopEntity.writeToParcel(out, flags)
        }

        companion object CREATOR : Parcelable.Creator<Stop> {

            override fun createFromParcel(parcel: Parcel): Stop = Stop(
                physicalStopEntity = PhysicalStopEntity.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<Stop?> = arrayOfNulls(size)
        }
    }

    //Crowdsourcing from parking shortcut (road)
    data class Road(var  userLatitude: Double, var userLongitude: Double)
        : EventDataType(2, ShortCutFragmentType.PARKING.tag) {

        override fun describeContents(): Int { return 0 }

        /**
         * The reader takes the two doubles by position, so swapping this order swaps the
         * coordinates.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeDouble(userLatitude)
            out.writeDouble(userLongitude)
        }

        companion object CREATOR : Parcelable.Creator<Road> {

            override fun createFromParcel(parcel: Parcel): Road = Road(
                parcel.readDouble(),
                parcel.readDouble()
            )

            override fun newArray(size: Int): Array<Road?> = arrayOfNulls(size)
        }
    }
}
