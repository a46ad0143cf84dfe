package fr.ixsator.product.presentation.view.adapter.pager

import androidx.annotation.StringRes
import fr.ixsator.product.R

/** The two ways of buying a regional train ticket, as pager tabs: for a trip, or from the catalogue. */
enum class TerTicketPagerType(@StringRes val titleRes: Int) {
    TRIP(R.string.ter_ticket_tab_trip),
    TICKET(R.string.ter_ticket_tab_ticket)
}
