package fr.ixsator.product.presentation.model.type

/**
 * Subclasses must be declared in this package and module. Outdated passes its own key here.
 */
sealed class TripTrackingUpdate(val relatedTripKey: String = "")
