/*
 * Trip tracking update that carries a trip key and hands it to TripTrackingUpdate as
 * relatedTripKey.
 */
package fr.ixsator.product.presentation.model.type

data class Outdated(val tripKey: String) : TripTrackingUpdate(tripKey)
