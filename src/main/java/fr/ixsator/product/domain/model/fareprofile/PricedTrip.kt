/*
 * Holds a trip's main tariff set, other tariff sets, a stored total price, profile and
 * subscription ids.
 */
package fr.ixsator.product.domain.model.fareprofile

data class PricedTrip(
    val tripId: String,
    val tripTariff: TariffMethodSet,
    val otherTariff: List<TariffMethodSet>,
    val totalPrice: Double,
    val profile: String,
    val subscriptionIds: List<Int>,
    val useSeveralNetwork: Boolean,
)
