/*
 * Describes each state of the search screen as a fixed set of View visibility constants for the
 * progress bar, remote results, error view, result container, local results and historic local
 * results. Each subtype fixes one combination, and the ids 0 to 6 are all distinct. The two error
 * states also carry a GenericErrorElement alongside their visibilities.
 */
package fr.ixsator.product.presentation.model.type

import android.view.View
import fr.ixsator.product.presentation.model.entity.GenericErrorElement

/**
 * resultContainerVisibility is VISIBLE in every state, so only the inner views change from one
 * state to another.
 */
sealed class SearchVisualState(
    val id: Int,
    val progressBarVisibility: Int,
    val resultVisibility: Int,
    val errorVisibility: Int,
    val resultContainerVisibility: Int,
    val localResultVisibility: Int,
    val historicLocalResultVisibility: Int
) {
    /**
     * Initial state: nothing inside the container is shown, not even the progress bar.
     */
    object Default : SearchVisualState(
        id = 0,
        progressBarVisibility = View.GONE,
        resultVisibility = View.GONE,
        errorVisibility = View.GONE,
        resultContainerVisibility = View.VISIBLE,
        localResultVisibility = View.GONE,
        historicLocalResultVisibility = View.GONE
    )

    object Loading : SearchVisualState(
        id = 1,
        progressBarVisibility = View.VISIBLE,
        resultVisibility = View.GONE,
        errorVisibility = View.GONE,
        resultContainerVisibility = View.VISIBLE,
        localResultVisibility = View.GONE,
        historicLocalResultVisibility = View.GONE
    )

    object Result : SearchVisualState(
        id = 2,
        progressBarVisibility = View.GONE,
        resultVisibility = View.VISIBLE,
        errorVisibility = View.GONE,
        resultContainerVisibility = View.VISIBLE,
        localResultVisibility = View.GONE,
        historicLocalResultVisibility = View.GONE
    )

    /**
     * LocalResult and LocalHistoricResult each show only their own list and hide the remote result
     * view.
     */
    object LocalResult : SearchVisualState(
        id = 3,
        progressBarVisibility = View.GONE,
        resultVisibility = View.GONE,
        errorVisibility = View.GONE,
        resultContainerVisibility = View.VISIBLE,
        localResultVisibility = View.VISIBLE,
        historicLocalResultVisibility = View.GONE
    )

    object LocalHistoricResult : SearchVisualState(
        id = 4,
        progressBarVisibility = View.GONE,
        resultVisibility = View.GONE,
        errorVisibility = View.GONE,
        resultContainerVisibility = View.VISIBLE,
        localResultVisibility = View.GONE,
        historicLocalResultVisibility = View.VISIBLE
    )

    /**
     * NoResult and Error share the same visibilities and differ only in type and in id, 5 against
     * 6.
     */
    data class NoResult(val genericErrorElement: GenericErrorElement) : SearchVisualState(
        id = 5,
        progressBarVisibility = View.GONE,
        resultVisibility = View.GONE,
        errorVisibility = View.VISIBLE,
        resultContainerVisibility = View.VISIBLE,
        localResultVisibility = View.GONE,
        historicLocalResultVisibility = View.GONE
    )

    data class Error(val genericErrorElement: GenericErrorElement) : SearchVisualState(
        id = 6,
        progressBarVisibility = View.GONE,
        resultVisibility = View.GONE,
        errorVisibility = View.VISIBLE,
        resultContainerVisibility = View.VISIBLE,
        localResultVisibility = View.GONE,
        historicLocalResultVisibility = View.GONE
    )
}
