package fr.ixsator.product.presentation.view.type

/** Trip tracking state shown by the trip details screen. */
enum class TripDetailsTrackingVisualState {
    UNTRACKABLE,
    TRACKABLE,
    TRACKING
}
