package fr.ixsator.product.presentation.model.asyncPlanTrip

import com.google.android.gms.maps.model.LatLng
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.DockableEntity
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.entity.PricedSectionEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.plantrip.SectionModel
import fr.ixsator.product.presentation.model.type.TrackingSectionState
import fr.ixsator.product.presentation.view.custom.component.TripDetailSectionType
import java.util.Date

/**
 * One step of an asynchronous trip's details: what the traveller does (stepType) from its main
 * trip point, with the line taken for a public transport step, the stops passed on the way and the
 * geometries drawn on the map. The tracking state and times are updated while the trip is followed.
 */
data class AsyncTripDetailSectionModel(
    val index: Int = 0,
    val order: Int = 0,
    val stepType: TripDetailSectionType,
    val mainTripPoint: TripPointEntity = TripPointEntity(),
    val arrival: TripPointEntity = TripPointEntity(),
    val intermediateStops: List<TripPointEntity> = emptyList(),
    val line: LineEntity = LineEntity(),
    val geometries: List<List<LatLng>> = emptyList(),
    val duration: String = "",
    val navigationTime: String = "",
    val hour: SectionHour = SectionHour(),
    val arrivalDate: Date? = null,
    val state: TrackingSectionState = TrackingSectionState.FUTURE,
    val pricedSectionEntity: PricedSectionEntity? = null,
    val isDefault: Boolean = false,
    val vehicleJourneyId: String = ""
) : SectionModel, AdapterItem {

    /**
     * The real-time occupancy of the station or park of the step, filled once it is received.
     */
    var dockableEntity: DockableEntity? = null

    val trackingSectionState: TrackingSectionState
        get() = state

    /**
     * The hour of the step as shown, and the time the traveller is expected at its trip point.
     */
    data class SectionHour(
        val hour: String = "",
        val arrivalTime: String = "",
        val isRealtime: Boolean = false
    )
}
