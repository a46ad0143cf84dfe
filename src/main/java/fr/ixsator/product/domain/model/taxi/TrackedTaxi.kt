/*
 * Tracked taxi position and minute estimates to meeting point and arrival.
 */
package fr.ixsator.product.domain.model.taxi

data class TrackedTaxi(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val durationToMeetingPointInMinutes: Int = 0,
    val durationToArrivalInMinutes: Int = 0
) {

    companion object {
        /**
         * Zero-valued shared default.
         */
        val DEFAULT = TrackedTaxi()
    }
}
