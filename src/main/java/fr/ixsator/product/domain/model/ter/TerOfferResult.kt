package fr.ixsator.product.domain.model.ter

import java.util.Date

/**
 * TER offers with their validity limit.
 */
data class TerOfferResult(
    /**
     * Validity date limit of the offers.
     */
    val maxValidityDate: Date = Date(),
    /** Available fare proposals. */
    val offers: List<TerOffer> = emptyList(),
    /** Correlation identifier. */
    val correlationId: String = ""
) {
    companion object {
        /**
         * Its maxValidityDate is fixed when this object initialises, so a later TerOfferResult()
         * gets a newer date and usually won't equal it.
         */
        val DEFAULT = TerOfferResult()
    }
}
