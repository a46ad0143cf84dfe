/*
 * Each state sets the visibility of three views in constructor order: the progress bar, the result
 * list and the error container. Error and NoData show only the error container and carry what it
 * displays; Loading and Data each show one view.
 */
package fr.ixsator.product.presentation.model.carSharing

import android.view.View

import fr.ixsator.product.presentation.model.entity.GenericErrorElement

sealed class CarSharingBookingsState(
    val progressBarVisibility: Int,
    val resultListVisibility: Int,
    val errorContainerVisibility: Int
) {
    object Loading :
        CarSharingBookingsState(View.VISIBLE, View.GONE, View.GONE)

    data class Error(val errorElement: GenericErrorElement) :
        CarSharingBookingsState(View.GONE, View.GONE, View.VISIBLE)

    data class NoData(val errorElement: GenericErrorElement) :
        CarSharingBookingsState(View.GONE, View.GONE, View.VISIBLE)

    object Data :
        CarSharingBookingsState(View.GONE, View.VISIBLE, View.GONE)
}
