package fr.ixsator.product.presentation.view.custom.ticket

/**
 * Where a TransitTicketComponent shows a ticket: among the offers to buy, among the tickets bought, or as the
 * ticket in use.
 */
enum class TransitTicketContextType(val showsPrice: Boolean, val showsValidity: Boolean) {
    PURCHASE_MODE(true, false),
    PURCHASED_MODE(false, true),
    ON_GOING_MODE(false, true)
}
