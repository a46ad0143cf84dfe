/*
 * An update that carries a trip key, passed up to TripTrackingUpdate, and section entities, which
 * default to an empty list.
 */
package fr.ixsator.product.presentation.model.type

import fr.ixsator.product.presentation.model.entity.asynchronousTrip.TripTrackingSectionEntity

data class Following(val tripKey: String,
                     val tripTrackingSectionUpdates: List<TripTrackingSectionEntity> = listOf()
                     ) : TripTrackingUpdate(tripKey)
