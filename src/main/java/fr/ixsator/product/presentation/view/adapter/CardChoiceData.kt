package fr.ixsator.product.presentation.view.adapter

/**
 * One choice of a booking-cancel list: the label shown and the id of the booking it cancels.
 */
data class CardChoiceData(
    val bookingId: String,
    val label: String
)
