/*
 * Immutable TER train ticket in which every field has a default, so a no-argument instance is an
 * empty ticket; age, discountCard and maxValidationDate default to null.
 */
package fr.ixsator.product.domain.model.ter

import java.util.Date

/**
 * Billet de train TER.
 */
data class TrainTicket(
    val terOffer: TerOffer = TerOffer.DEFAULT,
    val correlationId: String = "",
    val age: Int? = null,
    val discountCard: String? = null,
    val arrivalPoint: String = "",
    val departurePoint: String = "",
    val departureServices: List<TerService> = emptyList(),
    val arrivalServices: List<TerService> = emptyList(),
    val maxValidationDate: Date? = null,
    val productId: String = "",
) {
    companion object {
        /**
         * Built once and shared. Because a data class compares fields by value, any TrainTicket()
         * created elsewhere is equal to this one.
         */
        val DEFAULT = TrainTicket()
    }
}
