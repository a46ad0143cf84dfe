/*
 * Maps each loading phase of the active ticket screen to visibility values for a progress bar, a
 * result and an error container, with exactly one shown per state; Error and NoResult share a
 * layout and each carry an error element.
 */
package fr.ixsator.product.presentation.model.ter

import android.view.View
import fr.ixsator.product.presentation.model.entity.GenericErrorElement

sealed class TerActiveTicketLoadingState(
        val progressBarVisibility: Int,
        val resultVisibility: Int,
        val errorContainerVisibility: Int
) {
    object Loading : TerActiveTicketLoadingState(View.VISIBLE, View.GONE, View.GONE)

    object Data : TerActiveTicketLoadingState(View.GONE, View.VISIBLE, View.GONE)

    data class Error(val errorElement: GenericErrorElement) : TerActiveTicketLoadingState(View.GONE, View.GONE, View.VISIBLE)

    data class NoResult(val errorElement: GenericErrorElement) : TerActiveTicketLoadingState(View.GONE, View.GONE, View.VISIBLE)
}
