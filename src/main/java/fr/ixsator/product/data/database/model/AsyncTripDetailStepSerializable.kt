package fr.ixsator.product.data.database.model

import java.io.Serializable

/**
 * Stored form of an AsyncTripDetailStep. Enums are kept as their server values (stepTypeId,
 * parkLevelId) or type id (wagonPositionId, null when absent), as TripTranslator writes them.
 */
data class AsyncTripDetailStepSerializable(
    val mainTripPoint: AsyncTripPointSerializable,
    val arrival: AsyncTripPointSerializable,
    val line: AsyncLineSerializable,
    val intermediateStops: List<AsyncIntermediateStopsSerializable>,
    val hour: AsyncHourSerializable,
    val geometries: List<String>,
    val distance: String,
    val duration: String,
    val isLastHour: Boolean,
    val stayInVehicle: Boolean,
    val order: Int,
    val stepTypeId: String,
    val isAccessible: Boolean,
    val bikeOnBoard: Boolean,
    val entry: AsyncAccessPointSerializable,
    val exit: AsyncAccessPointSerializable,
    val parkLevelId: String,
    val tripEventStatistic: String,
    val vehicleJourneyId: String,
    val wagonPositionId: String?,
    val dockable: DockableSerializable?,
    val providerName: String,
    val reservationLink: String,
    val index: Int
) : Serializable
