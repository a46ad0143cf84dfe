/*
 * Lists the visual states of the offer list screen. Each state is a singleton that carries a
 * numeric id and Android View visibility constants for the progress bar, the result view and the
 * error view. All five states declare the same visibilities: the progress bar is VISIBLE, and the
 * result and error views are GONE. Code can therefore tell them apart only by their object type or
 * their id, which runs from 0 to 4.
 */
package fr.ixsator.product.presentation.model.type

import android.view.View

sealed class OfferListVisualState(
    val id: Int,
    val progressBarVisibility: Int,
    val resultVisibility: Int,
    val errorVisibility: Int
) {
    object DataLoading : OfferListVisualState(
        id = 0,
        progressBarVisibility = View.VISIBLE,
        resultVisibility = View.GONE,
        errorVisibility = View.GONE
    )

    object OfferLoading : OfferListVisualState(
        id = 1,
        progressBarVisibility = View.VISIBLE,
        resultVisibility = View.GONE,
        errorVisibility = View.GONE
    )

    object BasketResult :
        OfferListVisualState(
            id = 2,
            progressBarVisibility = View.VISIBLE,
            resultVisibility = View.GONE,
            errorVisibility = View.GONE
        )

    object CEBResult :
        OfferListVisualState(
            id = 3,
            progressBarVisibility = View.VISIBLE,
            resultVisibility = View.GONE,
            errorVisibility = View.GONE
        )

    object OfferResult :
        OfferListVisualState(
            id = 4,
            progressBarVisibility = View.VISIBLE,
            resultVisibility = View.GONE,
            errorVisibility = View.GONE
        )
}
