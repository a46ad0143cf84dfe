package fr.ixsator.product.domain.model.ter

import java.util.Date

/**
 * A TER fare proposal.
 */
data class TerOffer(
    /** Fare proposal identifier. */
    val proposalId: String = "",
    /** Total fare amount. */
    val price: Double = 0.0,
    /** Start of travel date. */
    val startDate: Date? = null,
    /** End of travel date. */
    val endDate: Date? = null,
    /** Trip duration. */
    val duration: String = "",
    /** Whether the offer is direct. */
    val isDirect: Boolean = false,
    /** Per-traveler fare breakdown. */
    val quotes: List<TerQuote> = emptyList(),
    /** Trip segments. */
    val tripSegments: List<TerTripSegment> = emptyList()
) {
    companion object {
        /**
         * Shared instance of the constructor defaults: no dates, zero price, no quotes or
         * segments; any TerOffer() built without arguments equals it.
         */
        val DEFAULT = TerOffer()
    }
}
