/*
 * Immutable snapshot of the line search screen: its title, the shown rows, the stored recent and
 * favorite rows, the visual state and the searched terms.
 */
package fr.ixsator.product.presentation.model.search

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.type.SearchVisualState

data class SearchLineModel(
        val screenTitleLabel: String,
        val searchLineListItem: List<LineSearchListItem>,
        val recentAndFavoriteLineListItem: List<LineSearchListItem>,
        val searchVisualState: SearchVisualState,
        val searchedTerms: String
) : ViewModel
