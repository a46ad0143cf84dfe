/*
 * Generic screen states, expressed as fixed View visibility constants for a progress bar, a result
 * view and an error view. Each state makes at most one of the three VISIBLE, and Idle hides all of
 * them. Ids run from 1 to 5, with Idle at 5. NoResult and Error share their visibilities, carry a
 * GenericErrorElement, and differ only by type and id.
 */
package fr.ixsator.product.presentation.model.type

import android.view.View
import fr.ixsator.product.presentation.model.entity.GenericErrorElement

sealed class VisualState(
    val id: Int,
    val progressBarVisibility: Int,
    val resultVisibility: Int,
    val errorVisibility: Int
) {
    object Idle: VisualState(
        id = 5,
        progressBarVisibility = View.GONE,
        resultVisibility = View.GONE,
        errorVisibility = View.GONE
    )

    object Loading : VisualState(
        id = 1,
        progressBarVisibility = View.VISIBLE,
        resultVisibility = View.GONE,
        errorVisibility = View.GONE
    )

    object Result : VisualState(
        id = 2,
        progressBarVisibility = View.GONE,
        resultVisibility = View.VISIBLE,
        errorVisibility = View.GONE
    )

    data class NoResult(val genericErrorElement: GenericErrorElement) : VisualState(
        id = 3,
        progressBarVisibility = View.GONE,
        resultVisibility = View.GONE,
        errorVisibility = View.VISIBLE
    )

    data class Error(val genericErrorElement: GenericErrorElement) : VisualState(
        id = 4,
        progressBarVisibility = View.GONE,
        resultVisibility = View.GONE,
        errorVisibility = View.VISIBLE
    )
}
