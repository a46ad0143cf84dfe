/*
 * Immutable list item holding an id, a list of labels and a parent flag.
 */
package fr.ixsator.product.presentation.model.entity.ticketing

import fr.ixsator.product.presentation.model.AdapterItem

data class CEBEntity(
    val id: String,
    val labelList: List<String>,
    val isParent: Boolean
) : AdapterItem
