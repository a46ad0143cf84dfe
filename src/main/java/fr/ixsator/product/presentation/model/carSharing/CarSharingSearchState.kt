/*
 * Maps each stage of a car-sharing search to a fixed set of Android View visibility flags for the
 * station progress bar, the station spinner, the result progress bar, the result list and the
 * error container. The view can apply a state's five values directly rather than branching on its
 * type. Error and NoData carry a GenericErrorElement and have identical flags, so they differ only
 * in type.
 */
package fr.ixsator.product.presentation.model.carSharing

import fr.ixsator.product.presentation.model.entity.GenericErrorElement

/**
 * Each value is View.VISIBLE or View.GONE and can be passed straight to setVisibility.
 */
sealed class CarSharingSearchState(
    val progressBarStationVisibility : Int,
    val progressBarResultVisibility : Int,
    val resultListVisibility : Int,
    val errorContainerVisibility : Int,
    val spinnerStationVisibility: Int
) {

    /**
     * This is the only state that shows the station progress bar and hides the station spinner.
     */
    object LoadingCriteria : CarSharingSearchState(
        progressBarStationVisibility = android.view.View.VISIBLE,
        spinnerStationVisibility = android.view.View.GONE,
        progressBarResultVisibility = android.view.View.GONE,
        resultListVisibility = android.view.View.GONE,
        errorContainerVisibility = android.view.View.GONE
    )

    object LoadingResult : CarSharingSearchState(
        progressBarStationVisibility = android.view.View.GONE,
        spinnerStationVisibility = android.view.View.VISIBLE,
        progressBarResultVisibility = android.view.View.VISIBLE,
        resultListVisibility = android.view.View.GONE,
        errorContainerVisibility = android.view.View.GONE
    )

    /**
     * As a data class, two errors holding equal elements are equal.
     */
    data class Error(val errorElement: GenericErrorElement) : CarSharingSearchState(
        progressBarStationVisibility = android.view.View.GONE,
        spinnerStationVisibility = android.view.View.VISIBLE,
        progressBarResultVisibility = android.view.View.GONE,
        resultListVisibility = android.view.View.GONE,
        errorContainerVisibility = android.view.View.VISIBLE
    )

    /**
     * This is the only state that shows the result list.
     */
    object Data : CarSharingSearchState(
        progressBarStationVisibility = android.view.View.GONE,
        spinnerStationVisibility = android.view.View.VISIBLE,
        progressBarResultVisibility = android.view.View.GONE,
        resultListVisibility = android.view.View.VISIBLE,
        errorContainerVisibility = android.view.View.GONE
    )

    data class NoData(val errorElement: GenericErrorElement) : CarSharingSearchState(
        progressBarStationVisibility = android.view.View.GONE,
        spinnerStationVisibility = android.view.View.VISIBLE,
        progressBarResultVisibility = android.view.View.GONE,
        resultListVisibility = android.view.View.GONE,
        errorContainerVisibility = android.view.View.VISIBLE
    )
}
