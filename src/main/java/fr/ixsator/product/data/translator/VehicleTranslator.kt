/*
 * Maps live vehicle responses to domain Vehicle objects, converting each of their stop times
 * through toNextPassingTime.
 */
package fr.ixsator.product.data.translator

import fr.ixsator.product.data.http.response.StopTimeResponse
import fr.ixsator.product.data.http.response.VehicleResponse
import fr.ixsator.product.domain.model.Coordinate
import fr.ixsator.product.domain.model.Vehicle
import fr.ixsator.product.domain.model.VehicleNextPassingTime
import javax.inject.Inject

class VehicleTranslator @Inject constructor() {

    fun toVehicle(vehicleResponse: VehicleResponse): Vehicle {
        // The arguments are positional, so their order must match the Vehicle constructor. The
        // journey id becomes a string, the bearing a Float, and every stop time entry must be
        // non-null or the !! throws.
        return Vehicle(
            vehicleResponse.journeyId.toString(),
            vehicleResponse.lineId,
            vehicleResponse.direction,
            Coordinate(vehicleResponse.latitude, vehicleResponse.longitude),
            vehicleResponse.bearing.toFloat(),
            vehicleResponse.stopTimeResponseList.map { toNextPassingTime(it!!) }
        )
    }

    fun toNextPassingTime(stopTimeResponse: StopTimeResponse): VehicleNextPassingTime {
        // The display time prefers expectedTime and falls back to aimedTime when expectedTime is
        // null or empty. With expectedTime "" and aimedTime null, the !! throws.
        return VehicleNextPassingTime(
            stopId = stopTimeResponse.stopId,
            stopName = stopTimeResponse.stopPointName,
            displayTime = (if (stopTimeResponse.expectedTime.isNullOrEmpty().not()) stopTimeResponse.expectedTime else stopTimeResponse.aimedTime)!!,
            waitingTime = stopTimeResponse.waitingTime,
            isCancelled = stopTimeResponse.isCancelled
        )
    }
}
