/*
 * Maps each stop details state to visibilities for the loading, content and error views, passed by
 * position in that order.
 */
package fr.ixsator.product.presentation.view.type

import android.view.View
import fr.ixsator.product.presentation.model.entity.GenericErrorElement

sealed class StopDetailsFragmentState(
    val loadingVisibility: Int,
    val contentVisibility: Int,
    val errorVisibility: Int
) {

    object Loading : StopDetailsFragmentState(
        View.VISIBLE,
        View.GONE,
        View.GONE
    )

    data class Error(val errorElement: GenericErrorElement) : StopDetailsFragmentState(
        View.GONE,
        View.GONE,
        View.VISIBLE
    )

    /**
     * Has the same visibilities as Error, so both states show the same error view, and only the
     * subtype tells the two cases apart.
     */
    data class NoData(val errorElement: GenericErrorElement) : StopDetailsFragmentState(
        View.GONE,
        View.GONE,
        View.VISIBLE
    )

    object Data : StopDetailsFragmentState(
        View.GONE,
        View.VISIBLE,
        View.GONE
    )

}
