/*
 * Holds the immutable taxi screen state: booking visual state, trip, map markers and taxi
 * position. By default it is LOADING, with no trip, no markers and both flags false.
 */
package fr.ixsator.product.presentation.model.taxi

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.TaxiTripResultEntity
import fr.ixsator.product.presentation.model.map.MapMarker

data class TaxiAroundMeModel(
    val taxiBookingVisualState: TaxiBookingVisualState = TaxiBookingVisualState.LOADING,
    val trip: TaxiTripResultEntity? = null,
    val markers: List<MapMarker> = emptyList(),
    val taxiPosition: TaxiPositionModel? = null,
    val tripMarkerAlreadyDisplayed: Boolean = false,
    val isDepartureMyPosition: Boolean = false
) : ViewModel
