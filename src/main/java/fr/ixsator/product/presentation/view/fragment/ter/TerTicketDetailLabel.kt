package fr.ixsator.product.presentation.view.fragment.ter

import androidx.annotation.StringRes
import fr.ixsator.product.R

/**
 * The label of each row of the TER ticket detail. ZONE stands in for DEPARTURE on a zone search.
 */
enum class TerTicketDetailLabel(@StringRes val labelResId: Int) {
    ZONE(R.string.ter_ticket_detail_zone),
    DEPARTURE(R.string.ter_ticket_detail_departure),
    ARRIVAL(R.string.ter_ticket_detail_arrival),
    DATE(R.string.ter_ticket_detail_date),
    VIA(R.string.ter_ticket_detail_via),
    DURATION(R.string.ter_ticket_detail_duration)
}
