/*
 * Adapts the TaxiProvider operations to blocking HTTP calls made through HttpRequestMaker, turning
 * each raw response into a domain reply object. Each method starts from a reply marked
 * NETWORK_ISSUE, makes one call, maps the numeric response code with StatusCodeType.fromCode, and
 * reads both the success body and an AccountMobilityErrorResponse error body. In most methods, an
 * error body that ErrorTranslator recognises takes priority. Otherwise TaxiTranslator converts the
 * success body when the status is a success. An IOException is only logged, so the NETWORK_ISSUE
 * default is what the caller gets back. The class holds no state besides its three injected
 * collaborators and the shared log tag.
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.http.response.AccountMobilityErrorResponse
import fr.ixsator.product.data.translator.ErrorTranslator
import fr.ixsator.product.data.translator.TaxiTranslator
import fr.ixsator.product.domain.infrastructure.provider.TaxiProvider
import fr.ixsator.product.domain.repository.response.taxi.CancelTaxiBookingReply
import fr.ixsator.product.domain.repository.response.taxi.GetCurrentTaxiBookingReply
import fr.ixsator.product.domain.repository.response.taxi.GetTaxiTripDetailsReply
import fr.ixsator.product.domain.repository.response.taxi.GetTaxiTripIdReply
import fr.ixsator.product.domain.repository.response.taxi.GetTaxiTripPointReply
import fr.ixsator.product.domain.repository.response.taxi.SearchTaxiTripPointReply
import fr.ixsator.product.domain.repository.response.taxi.TaxiBookingReply
import fr.ixsator.product.domain.repository.response.taxi.TaxiBookingStatusReply
import fr.ixsator.product.domain.repository.response.taxi.TaxiTrackingReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Taxi provider delegating API calls to a inner [HttpRequestMaker].
 */
class WebTaxiProvider(
    private val httpRequestMaker: HttpRequestMaker,
    private val errorTranslator: ErrorTranslator,
    private val taxiTranslator: TaxiTranslator
) : TaxiProvider {

    /**
     * Books a taxi for a trip id obtained earlier from getTaxiTripId, forwarding all passenger and
     * contact fields unchanged. The result is a booking reply that carries either a translated
     * booking, an error code or only a status.
     */
    override fun bookATaxi(
        taxiTripId: String,
        numberOfPassengers: Int,
        numberOfBigLuggages: Int,
        email: String,
        firstName: String,
        lastName: String,
        phoneNumber: String
    ): TaxiBookingReply {
        // This default is what the caller receives when the call throws IOException, because that
        // catch branch logs without reassigning the variable.
        var taxiBookingReply = TaxiBookingReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        try {
            val callback = httpRequestMaker.processCreateTaxiBooking(
                taxiTripId,
                numberOfPassengers,
                numberOfBigLuggages,
                email,
                firstName,
                lastName,
                phoneNumber
            )
            val taxiBookingResponse = callback.body
            // The error payload is read into AccountMobilityErrorResponse on every call, whatever
            // the status code. ErrorTranslator.hasError alone decides whether it is treated as an
            // error.
            val errorResponse = callback.getErrorBody(AccountMobilityErrorResponse::class.java)
            // isSuccess below is decided on the mapped StatusCodeType, not on the raw
            // callback.code.
            val statusCode = StatusCodeType.fromCode(callback.code)
            // The branch order matters: a recognised error body wins even when a success body is
            // also present. Next comes a non-null body with a success status. Anything else, for
            // example a success code with a null body, gives a reply holding only the mapped
            // status.
            taxiBookingReply = when {
                errorTranslator.hasError(errorResponse) -> {
                    val errorCode = errorTranslator.toErrorCodeType(errorResponse.code)
                    TaxiBookingReply(
                        statusCodeType = statusCode,
                        cmErrorCodeType = errorCode
                    )
                }
                taxiBookingResponse != null && statusCode.isSuccess -> {
                    val taxiBooking = taxiTranslator.toTaxiBooking(taxiBookingResponse)
                    TaxiBookingReply(
                        taxiBooking = taxiBooking,
                        statusCodeType = statusCode
                    )
                }
                else -> {
                    TaxiBookingReply(statusCodeType = statusCode)
                }
            }
        } catch (e: IOException) {
            // The reply keeps NETWORK_ISSUE. The exception is logged at WARNING under the class's
            // simple name.
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e);
        } catch (e: RuntimeException) {
            // Any RuntimeException thrown inside the try block, whether from the call, from
            // parsing the error body or from toTaxiBooking, becomes UNKNOWN_ERROR with
            // PARTNER_API_FAILED, so the caller gets a reply instead of an exception.
            taxiBookingReply = TaxiBookingReply(
                statusCodeType = StatusCodeType.UNKNOWN_ERROR,
                cmErrorCodeType = AccountMobilityErrorCodeType.PARTNER_API_FAILED
            )
        }
        return taxiBookingReply
    }

    /**
     * Any response body is ignored here; the reply carries only the mapped status and an error
     * code. Only IOException is caught, so a RuntimeException reaches the caller.
     */
    override fun cancelTaxiBooking(bookingId: String, code: String): CancelTaxiBookingReply {
        var cancelTaxiBookingReply = CancelTaxiBookingReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        try {
            val callback = httpRequestMaker.processCancelTaxiBooking(bookingId, code)
            val statusCode = StatusCodeType.fromCode(callback.code)
            val errorResponse = callback.getErrorBody(AccountMobilityErrorResponse::class.java)
            // NO_ERROR is used when hasError rejects the payload, so a success looks like (mapped
            // status, NO_ERROR) rather than a missing error code.
            val errorCode = if (errorTranslator.hasError(errorResponse))
                errorTranslator.toErrorCodeType(errorResponse.code)
            else AccountMobilityErrorCodeType.NO_ERROR
            cancelTaxiBookingReply = CancelTaxiBookingReply(statusCode, errorCode);
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e);
        }
        return cancelTaxiBookingReply
    }

    /**
     * Looks up the caller's ongoing booking. Only the bookingId field of the response is kept,
     * which a caller can then pass to getTaxiBooking, getTaxiBookingStatus or trackTaxi.
     */
    override fun getCurrentTaxiBooking(): GetCurrentTaxiBookingReply {
        var getCurrentTaxiBookingReply = GetCurrentTaxiBookingReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        try {
            val callback = httpRequestMaker.processGetCurrentTaxiBooking()
            val currentTaxiBookingResponse = callback.body
            val errorResponse = callback.getErrorBody(AccountMobilityErrorResponse::class.java)
            val statusCode = StatusCodeType.fromCode(callback.code)
            getCurrentTaxiBookingReply = when {
                errorTranslator.hasError(errorResponse) -> {
                    val errorCode = errorTranslator.toErrorCodeType(errorResponse.code)
                    GetCurrentTaxiBookingReply(
                        statusCodeType = statusCode,
                        cmErrorCodeType = errorCode
                    )
                }
                // A success status alone is not enough: with a null body the else branch returns a
                // reply without a bookingId.
                currentTaxiBookingResponse != null && statusCode.isSuccess -> {
                    val bookingId = currentTaxiBookingResponse.bookingId
                    GetCurrentTaxiBookingReply(
                        bookingId = bookingId,
                        statusCodeType = statusCode
                    )
                }
                else -> {
                    GetCurrentTaxiBookingReply(statusCodeType = statusCode)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e);
        }
        return getCurrentTaxiBookingReply
    }

    /**
     * Follows the same steps as bookATaxi for an existing booking id, including the
     * RuntimeException mapping to UNKNOWN_ERROR with PARTNER_API_FAILED. The other lookup methods
     * do not have that mapping.
     */
    override fun getTaxiBooking(bookingId: String): TaxiBookingReply {
        var taxiBookingReply = TaxiBookingReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        try {
            val callback = httpRequestMaker.processGetTaxiBooking(bookingId)
            val taxiBookingResponse = callback.body
            val errorResponse = callback.getErrorBody(AccountMobilityErrorResponse::class.java)
            val statusCode = StatusCodeType.fromCode(callback.code)
            taxiBookingReply = when {
                errorTranslator.hasError(errorResponse) -> {
                    val errorCode = errorTranslator.toErrorCodeType(errorResponse.code)
                    TaxiBookingReply(
                        statusCodeType = statusCode,
                        cmErrorCodeType = errorCode
                    )
                }
                taxiBookingResponse != null && statusCode.isSuccess -> {
                    val taxiBooking = taxiTranslator.toTaxiBooking(taxiBookingResponse)
                    TaxiBookingReply(
                        taxiBooking = taxiBooking,
                        statusCodeType = statusCode
                    )
                }
                else -> {
                    TaxiBookingReply(statusCodeType = statusCode)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e);
        } catch (e: RuntimeException) {
            taxiBookingReply = TaxiBookingReply(
                statusCodeType = StatusCodeType.UNKNOWN_ERROR,
                cmErrorCodeType = AccountMobilityErrorCodeType.PARTNER_API_FAILED
            )
        }
        return taxiBookingReply
    }

    /**
     * Fetches a booking's progress and the position reported with it. The error code goes into the
     * reply through the cmErrorType parameter, unlike the cmErrorCodeType name used by the booking
     * replies.
     */
    override fun getTaxiBookingStatus(bookingId: String): TaxiBookingStatusReply {
        var taxiBookingStatusReply = TaxiBookingStatusReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        try {
            val callback = httpRequestMaker.processGetTaxiBookingStatus(bookingId)
            val taxiBookingStatusResponse = callback.body
            val errorResponse = callback.getErrorBody(AccountMobilityErrorResponse::class.java)
            val statusCode = StatusCodeType.fromCode(callback.code)
            taxiBookingStatusReply = when {
                errorTranslator.hasError(errorResponse) -> {
                    val errorCode = errorTranslator.toErrorCodeType(errorResponse.code)
                    TaxiBookingStatusReply(
                        statusCodeType = statusCode,
                        cmErrorType = errorCode
                    )
                }
                taxiBookingStatusResponse != null && statusCode.isSuccess -> {
                    val taxiBookingStatus = taxiTranslator.toTaxiBookingStatus(taxiBookingStatusResponse)
                    // The coordinates are taken directly from the response's position object and
                    // stored flat in the reply, next to the status that TaxiTranslator converted.
                    val latitude = taxiBookingStatusResponse.position.latitude
                    val longitude = taxiBookingStatusResponse.position.longitude
                    TaxiBookingStatusReply(
                        taxiBookingStatus = taxiBookingStatus,
                        latitude = latitude,
                        longitude = longitude,
                        statusCodeType = statusCode
                    )
                }
                else -> {
                    TaxiBookingStatusReply(statusCodeType = statusCode)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e);
        }
        return taxiBookingStatusReply
    }

    /**
     * Only taxiTripId is sent over HTTP. The passenger count, luggage count and optional locale
     * code are applied afterwards by toTaxiTripDetailsList, to shape the quotes that come back.
     */
    override fun getTaxiTripDetails(taxiTripId: String,
                                    numberOfPassengers: Int,
                                    numberOfBigLuggage: Int,
                                    localeCode: String?): GetTaxiTripDetailsReply {
        var getTaxiTripDetailsReply = GetTaxiTripDetailsReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        try {
            // No RuntimeException handler here, so a failure in the translator reaches the caller.
            val callback = httpRequestMaker.processGetTaxiTripDetails(taxiTripId)
            val statusCode = StatusCodeType.fromCode(callback.code)
            val getTaxiTripDetailsResponse = callback.body
            val errorResponse = callback.getErrorBody(AccountMobilityErrorResponse::class.java)
            val errorCode = if (errorTranslator.hasError(errorResponse))
                errorTranslator.toErrorCodeType(errorResponse.code)
            else AccountMobilityErrorCodeType.NO_ERROR

            // Unlike the when-based methods, this chooses on the presence of a body, not on the
            // status. A non-null body with a non-success status still gives details, and any error
            // code is dropped in that branch.
            getTaxiTripDetailsReply = if (getTaxiTripDetailsResponse != null) {
                val detailsList = taxiTranslator.toTaxiTripDetailsList(getTaxiTripDetailsResponse, numberOfPassengers, numberOfBigLuggage, localeCode)
                // The quote status is translated separately from the details list and returned
                // beside it as taxiQuoteStatusType.
                val status = taxiTranslator.toQuoteStatus(getTaxiTripDetailsResponse.status)

                GetTaxiTripDetailsReply(
                    taxiTripDetailsList = detailsList,
                    statusCodeType = statusCode,
                    taxiQuoteStatusType = status
                )
            } else {
                // Copying the NETWORK_ISSUE default keeps its other fields and overrides only the
                // status and error code. If hasError rejected the payload, the error code is
                // NO_ERROR.
                getTaxiTripDetailsReply.copy(
                    statusCodeType = statusCode,
                    cmErrorCodeType = errorCode
                )
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e);
        }
        return getTaxiTripDetailsReply
    }

    /**
     * Turns an origin and a destination, an optional date-time, the arriveBy flag value and the
     * wheelchair requirement into a trip id. That id is what getTaxiTripDetails and bookATaxi
     * take; every argument is forwarded to the request unchanged.
     */
    override fun getTaxiTripId(originId: String,
                               destinationId: String,
                               localDateTime: String?,
                               arriveBy: Int,
                               isWheelChairRequired: Boolean): GetTaxiTripIdReply {
        var getTaxiTripIdReply = GetTaxiTripIdReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        try {
            val callback = httpRequestMaker.processGetTaxiTripId(originId, destinationId, localDateTime, arriveBy, isWheelChairRequired)
            val statusCode = StatusCodeType.fromCode(callback.code)
            val getTaxiTripIdResponse = callback.body
            val errorResponse = callback.getErrorBody(AccountMobilityErrorResponse::class.java)
            val errorCode = if (errorTranslator.hasError(errorResponse))
                errorTranslator.toErrorCodeType(errorResponse.code)
            else AccountMobilityErrorCodeType.NO_ERROR

            // Same body-presence rule as getTaxiTripDetails: whenever a body exists, its id is
            // returned with the mapped status, even if that status is not a success.
            getTaxiTripIdReply = if (getTaxiTripIdResponse != null) {
                val taxiTripId = getTaxiTripIdResponse.id
                GetTaxiTripIdReply(
                    taxiTripId = taxiTripId,
                    statusCodeType = statusCode
                )
            } else {
                // With no body, the reply carries the mapped status and either the translated
                // error code or NO_ERROR.
                getTaxiTripIdReply.copy(
                    statusCodeType = statusCode,
                    cmErrorCodeType = errorCode
                )
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e);
        }
        return getTaxiTripIdReply
    }

    /**
     * Reverse lookup: finds the trip point for a coordinate pair. It shares toGeoCodeTripPoint and
     * the reply type with getTaxiTripPointLocation, so both give the same shape for a point.
     */
    override fun getTaxiTripPointByLocation(latitude: Double, longitude: Double): GetTaxiTripPointReply {
        var getTaxiTripPointReply = GetTaxiTripPointReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        try {
            val callback = httpRequestMaker.processGetTaxiTripPointByLocationCallback(latitude, longitude)
            val taxiTripPointResponse = callback.body
            val errorResponse = callback.getErrorBody(AccountMobilityErrorResponse::class.java)
            val statusCode = StatusCodeType.fromCode(callback.code)
            getTaxiTripPointReply = when {
                errorTranslator.hasError(errorResponse) -> {
                    val errorCode = errorTranslator.toErrorCodeType(errorResponse.code)
                    // These point replies take the error through the errorType parameter, unlike
                    // the cmErrorCodeType name used by the booking replies.
                    GetTaxiTripPointReply(
                        statusCodeType = statusCode,
                        errorType = errorCode
                    )
                }
                taxiTripPointResponse != null && statusCode.isSuccess -> {
                    val taxiTripPoint = taxiTranslator.toGeoCodeTripPoint(taxiTripPointResponse)
                    GetTaxiTripPointReply(
                        statusCodeType = statusCode,
                        taxiTripPoint = taxiTripPoint
                    )
                }
                else -> {
                    GetTaxiTripPointReply(statusCodeType = statusCode)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e);
        }
        return getTaxiTripPointReply
    }

    /**
     * Resolves a known trip point id to its full point. It uses the same error-first, then
     * success-body, then status-only order as the other lookups.
     */
    override fun getTaxiTripPointLocation(taxiTripPointId: String): GetTaxiTripPointReply {
        var getTaxiTripPointReply = GetTaxiTripPointReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        try {
            val callback = httpRequestMaker.processGetTaxiTripPointLocation(taxiTripPointId)
            val taxiTripPointResponse = callback.body
            val errorResponse = callback.getErrorBody(AccountMobilityErrorResponse::class.java)
            val statusCode = StatusCodeType.fromCode(callback.code)
            getTaxiTripPointReply = when {
                errorTranslator.hasError(errorResponse) -> {
                    val errorCode = errorTranslator.toErrorCodeType(errorResponse.code)
                    GetTaxiTripPointReply(
                        statusCodeType = statusCode,
                        errorType = errorCode
                    )
                }
                taxiTripPointResponse != null && statusCode.isSuccess -> {
                    val taxiTripPoint = taxiTranslator.toGeoCodeTripPoint(taxiTripPointResponse)
                    GetTaxiTripPointReply(
                        statusCodeType = statusCode,
                        taxiTripPoint = taxiTripPoint
                    )
                }
                else -> {
                    GetTaxiTripPointReply(statusCodeType = statusCode)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e);
        }
        return getTaxiTripPointReply
    }

    /**
     * Free-text search for trip points. When the status is a success and the body is non-null,
     * toTaxiTripPointsFromLocations turns the location list into trip points. The query string is
     * forwarded as is.
     */
    override fun searchTaxiLocation(query: String): SearchTaxiTripPointReply {
        var searchTaxiTripPointReply = SearchTaxiTripPointReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        try {
            val callback = httpRequestMaker.processSearchTaxiLocationByQuery(query)
            val taxiTripPointsResponse = callback.body
            val errorResponse = callback.getErrorBody(AccountMobilityErrorResponse::class.java)
            val statusCode = StatusCodeType.fromCode(callback.code)
            searchTaxiTripPointReply = when {
                errorTranslator.hasError(errorResponse) -> {
                    val errorCode = errorTranslator.toErrorCodeType(errorResponse.code)
                    SearchTaxiTripPointReply(
                        statusCodeType = statusCode,
                        errorType = errorCode
                    )
                }
                // An error body still takes priority over a result list. A success status with a
                // null body gives a reply with no trip points at all.
                taxiTripPointsResponse != null && statusCode.isSuccess -> {
                    val taxiTripPoints = taxiTranslator.toTaxiTripPointsFromLocations(taxiTripPointsResponse)
                    SearchTaxiTripPointReply(
                        statusCodeType = statusCode,
                        taxiTripPoints = taxiTripPoints
                    )
                }
                else -> {
                    SearchTaxiTripPointReply(statusCodeType = statusCode)
                }
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e);
        }
        return searchTaxiTripPointReply
    }

    /**
     * Fetches the live position of the taxi for a booking id through processtrackTaxiPosition.
     * toTrackedTaxi translates the response only when the body is non-null and the status is a
     * success.
     */
    override fun trackTaxi(bookingId: String): TaxiTrackingReply {
        var taxiTrackingReply = TaxiTrackingReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        try {
            val callback = httpRequestMaker.processtrackTaxiPosition(bookingId)
            val taxiTrackingResponse = callback.body
            val errorResponse = callback.getErrorBody(AccountMobilityErrorResponse::class.java)
            val statusCode = StatusCodeType.fromCode(callback.code)
            taxiTrackingReply = when {
                errorTranslator.hasError(errorResponse) -> {
                    val errorCode = errorTranslator.toErrorCodeType(errorResponse.code)
                    TaxiTrackingReply(
                        statusCodeType = statusCode,
                        cmErrorCodeType = errorCode
                    )
                }
                taxiTrackingResponse != null && statusCode.isSuccess -> {
                    val trackedTaxi = taxiTranslator.toTrackedTaxi(taxiTrackingResponse)
                    TaxiTrackingReply(
                        trackedTaxi = trackedTaxi,
                        statusCodeType = statusCode
                    )
                }
                else -> {
                    TaxiTrackingReply(statusCodeType = statusCode)
                }
            }
        } catch (e: IOException) {
            // As in the other methods, only IOException is caught, so a RuntimeException from the
            // request or from toTrackedTaxi reaches the caller.
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e);
        }
        return taxiTrackingReply
    }

    companion object {
        /**
         * Used as the java.util.logging logger name in every catch block. Logger.getLogger returns
         * the same named logger each time, so looking it up per failure does not create new
         * loggers.
         */
        private val TAG = WebTaxiProvider::class.java.simpleName
    }
}
