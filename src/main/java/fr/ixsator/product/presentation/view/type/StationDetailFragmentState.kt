/*
 * Maps each station detail state to visibilities for the loading, content and error views, so in
 * each state one view is View.VISIBLE and the other two are View.GONE.
 */
package fr.ixsator.product.presentation.view.type

import android.view.View
import fr.ixsator.product.presentation.model.entity.GenericErrorElement

sealed class StationDetailFragmentState(
    val loadingVisibility: Int,
    val contentVisibility: Int,
    val errorVisibility: Int
) {

    object Loading : StationDetailFragmentState(
        loadingVisibility = View.VISIBLE,
        contentVisibility = View.GONE,
        errorVisibility = View.GONE
    )

    /**
     * This is the only state that carries data: the error element shown in the error view.
     */
    data class Error(val errorElement: GenericErrorElement) : StationDetailFragmentState(
        loadingVisibility = View.GONE,
        contentVisibility = View.GONE,
        errorVisibility = View.VISIBLE
    )

    object Data : StationDetailFragmentState(
        loadingVisibility = View.GONE,
        contentVisibility = View.VISIBLE,
        errorVisibility = View.GONE
    )

}
