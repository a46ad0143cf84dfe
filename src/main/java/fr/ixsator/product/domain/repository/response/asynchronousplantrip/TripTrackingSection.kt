/*
 * Describes one indexed leg of a tracked trip, pairing its step details with its departure and
 * arrival points.
 */
package fr.ixsator.product.domain.repository.response.asynchronousplantrip

data class TripTrackingSection(val index: Int,
                               val stepDetails: TripTrackingStepDetails,
                               val departure: TrackedTripPoint,
                               val arrival: TrackedTripPoint)
