/*
 * Groups the trips returned under one key and group result type.
 */
package fr.ixsator.product.domain.model.asynchronousplantrip

data class AsynchronousTripResult(
    val trips: List<AsynchronousTrip>,
    val apiKey: String,
    val tripGroupResultType: TripGroupResultType,
    val groupMode: String,
    val typeTrip: Int,
)
