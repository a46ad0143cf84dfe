package fr.ixsator.product.presentation.view.adapter

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.view.adapter.specificbehavior.AllDisruptionAdapterSpecificBehavior
import javax.inject.Inject

/**
 * Default behaviour of the all-disruptions list; this flavor adds nothing to the common rows.
 */
class AllDisruptionAdapterSpecificBehaviorImpl @Inject constructor(
    private val dateTimeManager: DateTimeManager
) : AllDisruptionAdapterSpecificBehavior
