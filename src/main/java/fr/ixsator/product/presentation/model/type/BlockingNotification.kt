/*
 * Marks a trip tracking update as blocking and identifies it by its trip key.
 */
package fr.ixsator.product.presentation.model.type

data class BlockingNotification(val tripKey: String) : TripTrackingUpdate(tripKey)
