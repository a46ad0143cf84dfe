package fr.ixsator.product.presentation.view.adapter

import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.view.type.TransportModeDrawableType

/** One transport mode of the plan-trip options drawn as a round icon, marked when it is used. */
data class PlanTripOptionCircularItem(
    val transportModeDrawableType: TransportModeDrawableType,
    val checked: Boolean = true
) : AdapterItem
