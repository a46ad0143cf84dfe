/*
 * Adapter row holding a mutable checked flag that starts as true.
 */
package fr.ixsator.product.presentation.model.entity

import fr.ixsator.product.presentation.model.AdapterItem

data class AllPlanTripNetworkEntity(
    var isChecked: Boolean = true
) : AdapterItem
