/*
 * Immutable data for one trip's details view, bundling map and section models with totals and
 * labels already formatted as strings, and implementing ViewModel.
 */
package fr.ixsator.product.presentation.model.plantrip

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.type.SearchVisualState

import java.util.Date

/**
 * Only fareProfile, the label strings, the price-label flag, the dates and infoCO2 may be omitted;
 * unset labels are empty, the flag is false, and the others are null, though fareProfile must be
 * passed explicitly.
 */
data class TripDetailsModel (

    val tripDetailsMapModel: TripDetailsMapModel,
    val tripDetailsSectionModelList: List<SectionModel>,
    val totalDistance: String,
    val totalDurationInMinutes: String,
    val tripDetailsSpecificOption: TripDetailsSpecificOption,
    val searchVisualState: SearchVisualState,
    val totalWalkDurationAsLabel: String = "",
    val arrivalHourAsLabel: String = "",
    val fareProfile: String?,
    val hasToShowIndicativePriceLabel: Boolean = false,
    val departureDatetime: Date? = null,
    val arrivalDatetime: Date? = null,
    val infoCO2: InfoCO2? = null
) : ViewModel
