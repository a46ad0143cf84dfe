/*
 * Maps each favorites screen state to visibility values for the progress bar, the data area and
 * the error container. In every state exactly one of the three is View.VISIBLE.
 */
package fr.ixsator.product.presentation.model.favorite

import android.view.View

import fr.ixsator.product.presentation.model.entity.GenericErrorElement

sealed class FavoritesFragmentState(val progressBarVisibility: Int, val dataVisibility: Int, val errorContainerVisibility: Int) {
    object Loading : FavoritesFragmentState(View.VISIBLE, View.GONE, View.GONE)
    object Data: FavoritesFragmentState(View.GONE, View.VISIBLE, View.GONE)
    data class Error(val errorElement: GenericErrorElement): FavoritesFragmentState(View.GONE, View.GONE, View.VISIBLE)
    /**
     * Uses the same visibilities as Error, so only the type tells the two states apart.
     */
    data class NoSolution(val errorElement: GenericErrorElement): FavoritesFragmentState(View.GONE, View.GONE, View.VISIBLE)
}
