/*
 * Builds favorites page models by copying one held model, so each call keeps every field it does
 * not set. buildModelWithNoFavoriteState reuses the page type stored by the last buildInitialModel
 * call, or ADDRESS before any such call.
 */
package fr.ixsator.product.presentation.model.favorite

import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.view.adapter.pager.FavoritePagerPositionType

import javax.inject.Inject

class FavoriteListFragmentModelBuilder @Inject constructor(
    private val errorElementProvider: ErrorElementProvider
) {
    /**
     * Starts as DEFAULT_MODEL and is replaced by each build call.
     */
    private var currentModel: FavoriteListFragmentModel = DEFAULT_MODEL

    private fun obtainState(
        list: List<FavoriteItemList>,
        type: FavoritePagerPositionType,
        isLoading : Boolean
    ): FavoritesFragmentState {
        // Loading takes precedence over emptiness, so a loading call with an empty list yields
        // Loading, not NoSolution.
        return when {
            isLoading -> FavoritesFragmentState.Loading
            // The error content depends on the page type.
            list.isEmpty() -> FavoritesFragmentState.NoSolution(errorElementProvider.favoritePagerError(type))
            else -> FavoritesFragmentState.Data
        }
    }

    fun buildInitialModel(
        pageType: FavoritePagerPositionType,
        favoriteItemList: List<FavoriteItemList>,
        isLoading: Boolean
    ): FavoriteListFragmentModel {
        currentModel = currentModel.copy(
            itemList = favoriteItemList,
            hasRealTime = true,
            state = obtainState(favoriteItemList, pageType, isLoading),
            pageType = pageType
        )

        return currentModel
    }

    fun buildModelWithNoFavoriteState(): FavoriteListFragmentModel {
        currentModel = currentModel.copy(
            state = obtainState(emptyList(), currentModel.pageType, false),
        )
        return currentModel
    }

    companion object {
        private val DEFAULT_MODEL = FavoriteListFragmentModel()
    }

}
