/*
 * Maps timetable stop states to visibilities for the loading, content and error views, with one
 * view VISIBLE and the rest GONE in each state.
 */
package fr.ixsator.product.presentation.view.type

import android.view.View
import fr.ixsator.product.presentation.model.entity.GenericErrorElement

sealed class TimeTableStopState(
    val loadingVisibility: Int,
    val contentVisibility: Int,
    val errorVisibility: Int
) {

    object Loading : TimeTableStopState(
        loadingVisibility = View.VISIBLE,
        contentVisibility = View.GONE,
        errorVisibility = View.GONE
    )

    data class Error(val errorElement: GenericErrorElement) : TimeTableStopState(
        loadingVisibility = View.GONE,
        contentVisibility = View.GONE,
        errorVisibility = View.VISIBLE
    )
    /**
     * Has the same visibilities as Error but, unlike TimeTableLineState, no shared parent, so a
     * when expression must list Error and NoMoreData separately to treat them alike.
     */
    data class NoMoreData(val errorElement: GenericErrorElement) : TimeTableStopState(
        loadingVisibility = View.GONE,
        contentVisibility = View.GONE,
        errorVisibility = View.VISIBLE
    )

    object Data : TimeTableStopState(
        loadingVisibility = View.GONE,
        contentVisibility = View.VISIBLE,
        errorVisibility = View.GONE
    )

}
