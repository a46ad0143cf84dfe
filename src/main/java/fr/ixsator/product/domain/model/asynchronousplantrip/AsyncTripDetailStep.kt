package fr.ixsator.product.domain.model.asynchronousplantrip

import fr.ixsator.product.domain.model.trippoint.Dockable
import fr.ixsator.product.domain.type.WagonPositionType

/**
 * One step of an asynchronous trip's details: where it starts and ends, the line taken, the
 * stops passed and how the step is made. wagonPosition is null when the server gives none.
 */
data class AsyncTripDetailStep(
    val mainTripPoint: AsyncTripPoint,
    val arrival: AsyncTripPoint,
    val line: AsyncLine,
    val intermediateStops: List<AsyncIntermediateStops>,
    val hour: AsynchronousHour,
    val geometries: List<String>,
    val distance: String,
    val duration: String,
    val isLastHour: Boolean,
    val stayInVehicle: Boolean,
    val order: Int,
    val stepType: AsyncTripStepType,
    val isAccessible: Boolean,
    val bikeOnBoard: Boolean,
    val entry: AsyncAccessPoint,
    val exit: AsyncAccessPoint,
    val parkLevel: AsyncParkLevelType,
    val tripEventStatistic: String,
    val vehicleJourneyId: String,
    val wagonPosition: WagonPositionType?,
    val dockable: Dockable,
    val providerName: String,
    val reservationLink: String,
    val index: Int
)
