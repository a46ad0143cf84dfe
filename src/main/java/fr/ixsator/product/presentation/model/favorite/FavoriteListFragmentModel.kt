/*
 * Immutable state for one favorites pager page: its entries, a real-time flag, the screen state
 * and the page type.
 */
package fr.ixsator.product.presentation.model.favorite

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.view.adapter.pager.FavoritePagerPositionType

/**
 * The defaults describe an empty address page that is still loading.
 */
data class FavoriteListFragmentModel(
    val itemList: List<FavoriteItemList> = emptyList(),
    val hasRealTime: Boolean = false,
    val state: FavoritesFragmentState = FavoritesFragmentState.Loading,
    val pageType: FavoritePagerPositionType = FavoritePagerPositionType.ADDRESS,
) : ViewModel
