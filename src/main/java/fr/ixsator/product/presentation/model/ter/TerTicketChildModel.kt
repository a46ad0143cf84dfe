/*
 * Holds the ticket child screen's visual state, which defaults to Result, and the selected pager
 * tab, which is null when none is set.
 */
package fr.ixsator.product.presentation.model.ter

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.type.VisualState
import fr.ixsator.product.presentation.view.adapter.pager.TerTicketPagerType

data class TerTicketChildModel(
    val visualState: VisualState = VisualState.Result,
    val selectedTabType: TerTicketPagerType? = null,
) : ViewModel
