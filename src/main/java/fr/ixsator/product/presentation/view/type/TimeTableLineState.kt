/*
 * Maps timetable line states to visibilities for the loading, content and error views. The three
 * error-like states share one abstract parent, so each of them shows only the error view.
 */
package fr.ixsator.product.presentation.view.type

import android.view.View
import fr.ixsator.product.presentation.model.entity.GenericErrorElement

sealed class TimeTableLineState(
    val loadingVisibility: Int,
    val contentVisibility: Int,
    val errorVisibility: Int
) {

    object Loading : TimeTableLineState(
        loadingVisibility = View.VISIBLE,
        contentVisibility = View.GONE,
        errorVisibility = View.GONE
    )

    /**
     * Holds the error element and lets callers match TimeTableLineStateError to handle Error,
     * NoData and NoMoreData together.
     */
    abstract class TimeTableLineStateError(val errorElement: GenericErrorElement) :
        TimeTableLineState(
            loadingVisibility = View.GONE,
            contentVisibility = View.GONE,
            errorVisibility = View.VISIBLE
        )

    /**
     * These are plain classes, not data classes, so two instances compare by identity even when
     * their error elements are equal.
     */
    class Error(errorElement: GenericErrorElement) : TimeTableLineStateError(errorElement)
    class NoData(errorElement: GenericErrorElement) : TimeTableLineStateError(errorElement)
    class NoMoreData(errorElement: GenericErrorElement) : TimeTableLineStateError(errorElement)


    object Data : TimeTableLineState(
        loadingVisibility = View.GONE,
        contentVisibility = View.VISIBLE,
        errorVisibility = View.GONE
    )

}
