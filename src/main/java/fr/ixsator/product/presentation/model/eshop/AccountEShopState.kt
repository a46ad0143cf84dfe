/*
 * Models the screen's four display states, each fixing Android View visibility constants for the
 * progress bar, result list, empty-list label and error container, so a view can apply them
 * directly without branching.
 */
package fr.ixsator.product.presentation.model.eshop

import android.view.View
import fr.ixsator.product.presentation.model.entity.GenericErrorElement

sealed class AccountEShopState(
    val progressBarVisibility: Int,
    val resultListVisibility: Int,
    val resultEmptyListLabelVisibility: Int,
    val errorContainerVisibility: Int
) {
    object Loading: AccountEShopState(
        View.VISIBLE, View.GONE, View.GONE, View.GONE
    )

    object Data: AccountEShopState(
        View.GONE, View.VISIBLE, View.GONE, View.GONE
    )

    /**
     * NoData is the only state that shows both the empty-list label and the error container at
     * once.
     */
    data class NoData(val errorElement: GenericErrorElement): AccountEShopState(
        View.GONE, View.GONE, View.VISIBLE, View.VISIBLE
    )

    data class Error(val errorElement: GenericErrorElement): AccountEShopState(
        View.GONE, View.GONE, View.GONE, View.VISIBLE
    )
}
