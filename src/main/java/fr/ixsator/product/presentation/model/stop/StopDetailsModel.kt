/*
 * Holds the state of a stop-details screen: the stop, its per-direction pair and markers, upcoming
 * and first or last passing times, the screen state and several flags. It overrides equals and
 * hashCode by hand, and both cover the same fourteen constructor properties in declaration order.
 * Two models with equal content therefore compare equal and hash alike.
 */
package fr.ixsator.product.presentation.model.stop

import fr.ixsator.product.domain.type.LineDirectionType
import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.NextPassingTimesEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.map.MapMarker
import fr.ixsator.product.presentation.view.custom.component.DisruptionLinkType
import fr.ixsator.product.presentation.view.type.StopDetailsFragmentState

/**
 * Defaults start on FIRST_DIRECTION, with one direction, no server error, trip events allowed, and
 * empty marker, timetable and disruption collections. The generated copy() still lets callers
 * change single fields.
 */
data class StopDetailsModel(
    val physicalStopInfo: TripPointEntity,
    val physicalStopPair : Map<LineDirectionType, TripPointEntity?>,
    val physicalStopNextPassingTimes: List<NextPassingTimesEntity>,
    val firstPassingTime: NextPassingTimesEntity,
    val lastPassingTimes: NextPassingTimesEntity,
    val stopDetailsFragmentState: StopDetailsFragmentState,
    val hasBothDirection: Boolean = false,
    val networkNameLabel: String,
    val currentDirection: LineDirectionType = LineDirectionType.FIRST_DIRECTION,
    val mapMarkerList: MutableMap<LineDirectionType, MapMarker?> = mutableMapOf(),
    val timeTableList: MutableList<NextPassingTimesEntity?> = mutableListOf(),
    val serverErrorOnPreliminaryScheduleCall : Boolean = false,
    val canAddTripEvent : Boolean = true,
    val disruptionLinkTypeList: List<DisruptionLinkType?> = emptyList()
) : ViewModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null fails here too, because other?.javaClass is then null. The data class cannot be
        // subclassed, so only another StopDetailsModel gets past this check.
        if (javaClass != other?.javaClass) return false

        other as StopDetailsModel

        if (physicalStopInfo != other.physicalStopInfo) return false
        if (physicalStopPair != other.physicalStopPair) return false
        if (physicalStopNextPassingTimes != other.physicalStopNextPassingTimes) return false
        if (firstPassingTime != other.firstPassingTime) return false
        if (lastPassingTimes != other.lastPassingTimes) return false
        if (stopDetailsFragmentState != other.stopDetailsFragmentState) return false
        if (hasBothDirection != other.hasBothDirection) return false
        if (networkNameLabel != other.networkNameLabel) return false
        if (currentDirection != other.currentDirection) return false
        // The mutable map and list compare by their current contents, not by identity.
        if (mapMarkerList != other.mapMarkerList) return false
        if (timeTableList != other.timeTableList) return false
        if (serverErrorOnPreliminaryScheduleCall != other.serverErrorOnPreliminaryScheduleCall) return false
        if (canAddTripEvent != other.canAddTripEvent) return false
        if (disruptionLinkTypeList != other.disruptionLinkTypeList) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 before adding the next field's hash. Field
     * order therefore matters, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = physicalStopInfo.hashCode()
        result = 31 * result + physicalStopPair.hashCode()
        result = 31 * result + physicalStopNextPassingTimes.hashCode()
        result = 31 * result + firstPassingTime.hashCode()
        result = 31 * result + lastPassingTimes.hashCode()
        result = 31 * result + stopDetailsFragmentState.hashCode()
        result = 31 * result + hasBothDirection.hashCode()
        result = 31 * result + networkNameLabel.hashCode()
        result = 31 * result + currentDirection.hashCode()
        // The hash follows the current contents of these mutable collections, so mutating them
        // changes the hash of a model already stored in a hash-based set or map.
        result = 31 * result + mapMarkerList.hashCode()
        result = 31 * result + timeTableList.hashCode()
        result = 31 * result + serverErrorOnPreliminaryScheduleCall.hashCode()
        result = 31 * result + canAddTripEvent.hashCode()
        result = 31 * result + disruptionLinkTypeList.hashCode()
        return result
    }
}
