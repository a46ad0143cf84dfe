package fr.ixsator.product.data.translator

import fr.ixsator.product.data.http.response.StopTimeResponse
import fr.ixsator.product.data.http.response.VehicleResponse
import fr.ixsator.product.domain.model.Coordinate
import fr.ixsator.product.domain.model.Vehicle
import fr.ixsator.product.domain.model.VehicleNextPassingTime
import javax.inject.Inject

class VehicleTranslator @Inject constructor() {

    /**
     * Throws if any stop time in the list is null.
     */
    fun toVehicle(vehicleResponse: VehicleResponse): Vehicle {
        return Vehicle(
            journeyId = vehicleResponse.journeyId.toString(),
            lineId = vehicleResponse.lineId,
            directionId = vehicleResponse.direction,
            coordinate = Coordinate(vehicleResponse.latitude, vehicleResponse.longitude),
            bearing = vehicleResponse.bearing,
            nextPassingTimeList = vehicleResponse.stopTimeResponseList.map { toNextPassingTime(it!!) }
        )
    }

    /**
     * Prefers the expected time when it is non-null and non-empty. Otherwise it falls back to the
     * aimed time, and throws if that is null.
     */
    fun toNextPassingTime(stopTimeResponse: StopTimeResponse): VehicleNextPassingTime {
        return VehicleNextPassingTime(
            stopId = stopTimeResponse.stopId,
            stopName = stopTimeResponse.stopPointName,
            realTime = (if (stopTimeResponse.expectedTime.isNullOrEmpty().not()) stopTimeResponse.expectedTime else stopTimeResponse.aimedTime)!!,
            waitingTime = stopTimeResponse.waitingTime,
            isCanceled = stopTimeResponse.isCancelled
        )
    }
}
