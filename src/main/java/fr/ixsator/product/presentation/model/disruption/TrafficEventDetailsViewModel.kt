/*
 * Immutable state of the traffic event details view, made of the event, its nearest road as a trip
 * point, and a loading, no-data or data state; the builder produces copies of it.
 */
package fr.ixsator.product.presentation.model.disruption

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.TrafficEventEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.view.type.TrafficEventDetailsState

data class TrafficEventDetailsViewModel(
    val trafficEventEntity: TrafficEventEntity,
    val nearestRoad: TripPointEntity,
    val trafficEventDetailsState: TrafficEventDetailsState
): ViewModel
