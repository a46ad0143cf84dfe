/*
 * Bundles a list of trip group results with an API key that callers may omit.
 */
package fr.ixsator.product.domain.model.asynchronousplantrip

data class TripPlannerGroupResult(
    val apiKey: String = "",
    val groupResultList: List<TripGroupResultType>,
)
