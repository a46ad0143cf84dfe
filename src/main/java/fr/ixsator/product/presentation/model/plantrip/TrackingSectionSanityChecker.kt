/*
 * Sorts a tracking section into in progress, expired or future by comparing its times with the
 * current clock.
 */
package fr.ixsator.product.presentation.model.plantrip

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.model.entity.asynchronousTrip.TripTrackingSectionEntity
import fr.ixsator.product.presentation.model.type.TrackingSectionState

import javax.inject.Inject

class TrackingSectionSanityChecker @Inject constructor(
    private val dateTimeManager: DateTimeManager
) {

    fun evaluate(trackingSection: TripTrackingSectionEntity): TrackingSectionState {
        val currentTime = dateTimeManager.getCurrentTime()
        // Both comparisons are strict, so a departure or arrival exactly at the current time falls
        // through to FUTURE; e.g. departure 10:00, arrival 11:00, now 10:00 gives FUTURE.
        return when {
            trackingSection.departureTime.before(currentTime) && trackingSection.arrivalTime.after(
                currentTime
            ) -> TrackingSectionState.IN_PROGRESS
            trackingSection.arrivalTime.before(currentTime) -> TrackingSectionState.EXPIRED
            else -> TrackingSectionState.FUTURE
        }
    }

}
