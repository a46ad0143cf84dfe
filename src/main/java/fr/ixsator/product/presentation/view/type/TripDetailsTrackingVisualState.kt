package fr.ixsator.product.presentation.view.type

import android.view.View

/** Trip tracking state shown by the trip details screen. */
enum class TripDetailsTrackingVisualState {
    UNTRACKABLE,
    TRACKABLE,
    TRACKING;

    /** The follow / stop-following button shows once the trip can be followed. */
    fun loadingVisibility(): Int = if (this == UNTRACKABLE) View.GONE else View.VISIBLE

    /** The tracking refresh button shows only while the trip is followed. */
    fun bottomVisibility(): Int = if (this == TRACKING) View.VISIBLE else View.GONE

    /** The recalculation menu button shows only while the trip is followed. */
    fun backVisibility(): Int = if (this == TRACKING) View.VISIBLE else View.GONE
}
