/*
 * Holds one section of a planned trip for display: the line, transport mode, distance in meters,
 * duration in seconds, steps, and departure and arrival points and times. Equality and hashing are
 * written by hand over a chosen subset of the properties. Two sections that differ only in the
 * left-out fields therefore compare equal and hash alike.
 */
package fr.ixsator.product.presentation.model.plantrip

import fr.ixsator.product.domain.model.Message
import fr.ixsator.product.domain.type.SectionType
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.entity.PointEntity
import fr.ixsator.product.presentation.model.type.WagonPosition
import java.util.Date

/**
 * Because equals and hashCode are declared in the body, Kotlin does not generate them, but copy,
 * toString and the componentN functions still cover every property.
 */
data class TripDetailsSectionModel(
    val sectionType: SectionType,
    val lineEntity: LineEntity, //La ligne
    val transportModeType: TransportModeType,
    val destinationName: String,
    val distanceInMeter: Int, // distance
    val durationInSeconds: Int, // duration
    val stepList: List<TripDetailsStepModel>,
    val departure: PointEntity,
    val departureTime: Date,
    val arrival: PointEntity,
    val arrivalTime: Date,
    val journeyId: String = "",
    val messageList: List<Message> = emptyList(),
    val isPublicTransport: Boolean = false,
    val isDisabledFriendly: Boolean = false,
    val disruption: Boolean = false,
    val wagonPosition: WagonPosition? = null,
    val isDepartureRealTime: Boolean = false,
    val isArrivalRealTime: Boolean = false,
    val bookingAvailable: Boolean = false,
    val currentTimeMatchInterval: Boolean = false,
    val parkingDurationTime: Int = 0
) : ViewModel, AdapterItem, SectionModel {

    // Real-time flags, currentTimeMatchInterval and parkingDurationTime are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Data classes are final, so this accepts only another TripDetailsSectionModel. A null
        // other yields a null class and fails here.
        if (javaClass != other?.javaClass) return false

        other as TripDetailsSectionModel

        if (sectionType != other.sectionType) return false
        if (lineEntity != other.lineEntity) return false
        if (transportModeType != other.transportModeType) return false
        if (destinationName != other.destinationName) return false
        if (distanceInMeter != other.distanceInMeter) return false
        if (durationInSeconds != other.durationInSeconds) return false
        // List equality is element by element in order, so it depends on TripDetailsStepModel's
        // own equals.
        if (stepList != other.stepList) return false
        if (departure != other.departure) return false
        // Date equality compares the millisecond instant.
        if (departureTime != other.departureTime) return false
        if (arrival != other.arrival) return false
        if (arrivalTime != other.arrivalTime) return false
        if (journeyId != other.journeyId) return false
        if (messageList != other.messageList) return false
        if (isPublicTransport != other.isPublicTransport) return false
        if (isDisabledFriendly != other.isDisabledFriendly) return false
        if (disruption != other.disruption) return false
        // Two null positions count as equal.
        if (wagonPosition != other.wagonPosition) return false
        if (bookingAvailable != other.bookingAvailable) return false

        return true
    }

    /**
     * Any property added to or removed from equals must be mirrored here, or equal sections could
     * hash differently.
     */
    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next hash, so with two fields
        // a and b the result is 31*hash(a)+hash(b). Int overflow simply wraps.
        var result = sectionType.hashCode()
        result = 31 * result + lineEntity.hashCode()
        result = 31 * result + transportModeType.hashCode()
        result = 31 * result + destinationName.hashCode()
        result = 31 * result + distanceInMeter
        result = 31 * result + durationInSeconds
        result = 31 * result + stepList.hashCode()
        result = 31 * result + departure.hashCode()
        result = 31 * result + departureTime.hashCode()
        result = 31 * result + arrival.hashCode()
        result = 31 * result + arrivalTime.hashCode()
        result = 31 * result + journeyId.hashCode()
        result = 31 * result + messageList.hashCode()
        result = 31 * result + isPublicTransport.hashCode()
        result = 31 * result + isDisabledFriendly.hashCode()
        result = 31 * result + disruption.hashCode()
        // A missing wagon position contributes 0.
        result = 31 * result + (wagonPosition?.hashCode() ?: 0)
        result = 31 * result + bookingAvailable.hashCode()
        return result
    }
}
