/*
 * Holds one ticket offer as an immutable value: its price with and without tax, the networks it
 * covers, its offer and sale types, its validity rules and its acceptation window. The offer also
 * exposes a generic product through AccountMobilityProduct. Every field has a default, so
 * TicketOffer() builds an empty offer.
 */
package fr.ixsator.product.domain.model.ticketing

import fr.ixsator.product.domain.model.AccountMobilityGenericProduct
import fr.ixsator.product.domain.model.AccountMobilityProduct
import java.util.Date

/**
 * maxInterChanges defaults to 99, while the other numeric limits default to 0.
 */
data class TicketOffer(
    override val product: AccountMobilityGenericProduct = AccountMobilityGenericProduct.DEFAULT,
    val id: Int = 0,
    val offerName: String = "",
    val description: String = "",
    val offerPriority: Int = 0,
    val offerStartAcceptationDate: Date? = null,
    val offerEndAcceptationDate: Date? = null,

    val priceTaxIncluded: Double = 0.0,
    val priceTaxeFree: Double = 0.0,
    val offerNetworks: List<TicketNetwork> = listOf(),
    val offerType: OfferType = OfferType.UNIT,
    val categorySaleType: CategorySaleType = CategorySaleType.UNIT,
    val maxDuration: Int = 0,
    val maxInterChanges: Int = 99,
    val validityDuration: Int = 0,
    val validityDurationUnit: String = "",
    val startValidityConcept: StartValidityConcept = StartValidityConcept.UNSET
): AccountMobilityProduct{
    companion object {
        /**
         * This single shared instance is built entirely from the defaults; variants come from
         * copy().
         */
        val DEFAULT = TicketOffer()
    }
}
