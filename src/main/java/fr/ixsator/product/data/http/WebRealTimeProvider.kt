/*
 * Fetches real-time availability for bike stations and parkings over HTTP and hands the payloads
 * to TripPointTranslator. The two list methods query by date, place ids, refs and operator code.
 * The two single-item methods look up one bike station or one parking by id. Each method casts the
 * response body to its expected response type and takes the status from the body's statusCode. It
 * falls back to UNKNOWN_ERROR when there is no body, and to NETWORK_ISSUE on IOException. The
 * response's HTTP code is never read.
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.http.response.GetBikeStationAvailabilitiesResponse
import fr.ixsator.product.data.http.response.GetParkingAvailabilitiesResponse
import fr.ixsator.product.data.http.response.GetRealTimeResponse
import fr.ixsator.product.data.translator.TripPointTranslator
import fr.ixsator.product.domain.infrastructure.provider.RealTimeProvider
import fr.ixsator.product.domain.repository.response.BikeStationStatusReply
import fr.ixsator.product.domain.repository.response.GetBikeStationAvailabilitiesReply
import fr.ixsator.product.domain.repository.response.GetParkingAvailabilitiesReply
import fr.ixsator.product.domain.repository.response.ParkingStatusReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Get RealTime
 */
class WebRealTimeProvider(
    private val httpRequestMaker: HttpRequestMaker,
    private val tripPointTranslator: TripPointTranslator
) : RealTimeProvider {
    companion object {
        /**
         * Logger name used by every catch block in this class.
         */
        private val TAG: String = WebRealTimeProvider::class.java.simpleName
    }

    /**
     * Get Bike avalaibility
     */
    override fun getBikeStationAvailabilities(
        dateTime: String,
        placeIds: List<String>,
        bikeStationRefs: String,
        operatorCode: String
    ): GetBikeStationAvailabilitiesReply {
        return try {
            val resp = httpRequestMaker.processGetBikeStationAvailabilities(
                dateTime, placeIds, bikeStationRefs, operatorCode
            )
            // Starts as UNKNOWN_ERROR and is overwritten only once a body exists, so the no-body
            // branch below replies UNKNOWN_ERROR.
            var errorType = StatusCodeType.UNKNOWN_ERROR

            resp.body?.let {
                val body = (it as GetBikeStationAvailabilitiesResponse)
                errorType = StatusCodeType.fromCode(body.statusCode)
                val availabilities = body.bikeStationAvailabilities
                    ?: return@let GetBikeStationAvailabilitiesReply(statusCodeType = errorType)
                val bikes = tripPointTranslator.toBikeStationAvailabilities(availabilities)

                GetBikeStationAvailabilitiesReply(bikes, errorType)
            } ?: run {
                GetBikeStationAvailabilitiesReply(statusCodeType = errorType)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG)
                .log(Level.WARNING, "No response for request", e)
            GetBikeStationAvailabilitiesReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        }
    }

    /**
     * Get parking avalaibility
     */
    override fun getParkingAvailabilities(
        dateTime: String,
        placeIds: List<String>,
        parkingRefs: String,
        operatorCode: String
    ): GetParkingAvailabilitiesReply {
        return try {
            val resp = httpRequestMaker.processGetParkingAvailabilities(
                dateTime, placeIds, parkingRefs, operatorCode
            )
            // Same default as the bike method: UNKNOWN_ERROR stands until a body provides a
            // statusCode.
            var errorType = StatusCodeType.UNKNOWN_ERROR

            resp.body?.let {
                val body = (it as GetParkingAvailabilitiesResponse)
                errorType = StatusCodeType.fromCode(body.statusCode)
                // Unlike the bike method, parkingAvailabilities is handed to the translator
                // without a null check.
                val parking = tripPointTranslator.toParkingAvailabilities(
                    body.parkingAvailabilities
                )

                GetParkingAvailabilitiesReply(parking, errorType)
            } ?: run { GetParkingAvailabilitiesReply(statusCodeType = errorType) }
        } catch (e: IOException) {
            Logger.getLogger(TAG)
                .log(Level.WARNING, "No response for request", e)
            GetParkingAvailabilitiesReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        }
    }

    /**
     * Not part of RealTimeProvider; callers need this concrete class to reach it.
     */
    fun getRealTimeBikeStation(bikeStationId: String): BikeStationStatusReply {
        return try {
            val resp = httpRequestMaker.processGetRealTimeBikeStationHttpRequest(bikeStationId)

            resp.body?.let {
                val resp = (it as GetRealTimeResponse)

                // The data may be absent, in which case the translator receives a null
                // bikeStationData, while the status still comes from the body.
                val bike = tripPointTranslator.toRealTimeTripPoints(resp.data?.bikeStationData)
                BikeStationStatusReply(bike, StatusCodeType.fromCode(it.statusCode))
            } ?: run {
                BikeStationStatusReply(statusCodeType = StatusCodeType.UNKNOWN_ERROR)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG)
                .log(Level.WARNING, "No response for request", e)
            BikeStationStatusReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        }
    }

    fun getRealTimeParking(parkingId: String): ParkingStatusReply {
        return try {
            val resp = httpRequestMaker.processGetRealTimeParkingHttpRequest(parkingId)

            resp.body?.let {
                val resp = (it as GetRealTimeResponse)

                // Parking data goes through the same toRealTimeTripPoints conversion as bike
                // station data.
                val bike = tripPointTranslator.toRealTimeTripPoints(resp.data?.parkingData)

                // ParkingStatusReply takes the status first, the reverse of
                // BikeStationStatusReply's argument order above.
                ParkingStatusReply(StatusCodeType.fromCode(it.statusCode), bike)
            } ?: run {
                // A missing body yields UNKNOWN_ERROR with no trip points.
                ParkingStatusReply(StatusCodeType.UNKNOWN_ERROR)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG)
                .log(Level.WARNING, "No response for request", e)
            ParkingStatusReply(StatusCodeType.NETWORK_ISSUE)
        }
    }
}
