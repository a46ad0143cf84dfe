/*
 * Groups departure locations, dates and periods with a correlation id.
 */
package fr.ixsator.product.domain.model.ter

import java.util.Date

data class TerDepartureSet(
    val departures: List<TerLocation> = emptyList(),
    val dates: List<Date> = emptyList(),
    val periods: List<TerPeriod> = emptyList(),
    val correlationId: String = ""
) {
    companion object {
        /**
         * Equals TerDepartureSet(), with three empty lists and an empty id.
         */
        val DEFAULT = TerDepartureSet()
    }
}
