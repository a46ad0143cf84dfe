/*
 * One text condition in a bike subscription's conditions list.
 */
package fr.ixsator.product.domain.model.bike

data class BikeSubscriptionCondition(
    val description: String = ""
)
