/*
 * One priced usage line in a bike subscription, with the price kept as text.
 */
package fr.ixsator.product.domain.model.bike

data class BikeSubscriptionUsage(
    val description: String = "",
    val price: String = ""
)
