/*
 * Holds a price for the given id; the subscription-inclusion and no-tariff flags default to false.
 */
package fr.ixsator.product.domain.model.asynchronousplantrip

data class TripPrice(
    val id: String,
    val price: Float,
    val findAllPrice: Boolean,
    val isIncludedBySubscription: Boolean = false,
    val noTariffAvailable: Boolean = false,
)
