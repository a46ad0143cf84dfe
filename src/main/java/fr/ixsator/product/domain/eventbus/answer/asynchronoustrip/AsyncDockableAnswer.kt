package fr.ixsator.product.domain.eventbus.answer.asynchronoustrip

import fr.ixsator.product.domain.model.trippoint.Dockable

/**
 * Real-time availability of a station on a planned trip.
 */
data class AsyncDockableAnswer(
    val dockable: Dockable
)
