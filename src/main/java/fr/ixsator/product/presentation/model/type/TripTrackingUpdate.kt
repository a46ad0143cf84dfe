package fr.ixsator.product.presentation.model.type

/**
 * Base of the trip tracking events. Outdated passes its own key here.
 */
abstract class TripTrackingUpdate(val relatedTripKey: String = "")
