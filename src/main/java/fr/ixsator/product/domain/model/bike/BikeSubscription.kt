/*
 * Holds a bike subscription's display text plus its usage and condition lists; every field
 * defaults to empty.
 */
package fr.ixsator.product.domain.model.bike

data class BikeSubscription(
    val imageUrl: String = "",
    val title: String = "",
    val subtitle: String = "",
    val period: String = "",
    val price: String = "",
    val usages: List<BikeSubscriptionUsage> = emptyList(),
    val conditions: List<BikeSubscriptionCondition> = emptyList()
)
