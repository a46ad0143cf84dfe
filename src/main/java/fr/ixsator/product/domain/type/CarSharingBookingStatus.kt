/*
 * Models car sharing booking states, each carrying whether the booking can still be updated.
 */
package fr.ixsator.product.domain.type

sealed class CarSharingBookingStatus(open val canBeUpdated: Boolean) {
    data class Incoming(
        override val canBeUpdated: Boolean = true
    ) : CarSharingBookingStatus(canBeUpdated)
    /**
     * Only this state adds assessment and door flags, all defaulting to false.
     */
    data class InProgress(
        val canSendAssessment: Boolean = false,
        val canOpenDoors: Boolean = false,
        override val canBeUpdated: Boolean = true,
        val doorsOpen: Boolean = false
    ) : CarSharingBookingStatus(canBeUpdated)
    /**
     * Cancelled and past default to not updatable; the other states default to updatable.
     */
    data class Cancelled(
        override val canBeUpdated: Boolean = false
    ) : CarSharingBookingStatus(canBeUpdated)
    data class Past(
        override val canBeUpdated: Boolean = false
    ) : CarSharingBookingStatus(canBeUpdated)
    data class New(
        override val canBeUpdated: Boolean = true
    ) : CarSharingBookingStatus(canBeUpdated)
}
