/*
 * Pairs a discount card label with an optional TER search configuration, null by default.
 */
package fr.ixsator.product.presentation.model.ticketing

import fr.ixsator.product.presentation.model.Bindable
import fr.ixsator.product.presentation.model.ter.TerSearchConfig

data class TerDiscountCardViewModel(
    val cardLabel:          String,
    val terSearchConfig:  TerSearchConfig? = null,
) : Bindable
