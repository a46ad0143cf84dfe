/*
 * Holds a discount card label, its national-scope flag and a mutable selection flag.
 */
package fr.ixsator.product.presentation.model.entity.ter

import fr.ixsator.product.presentation.model.AdapterItem

data class DiscountCardEntity(
        val label: String = "",
        val isNationalScope: Boolean = false,
        var isSelected: Boolean = false
) : AdapterItem
