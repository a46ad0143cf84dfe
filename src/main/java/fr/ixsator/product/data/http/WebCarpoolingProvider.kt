/*
 * Wraps the carpooling trip search and message sending HTTP calls into domain replies.
 * planCarpoolingTrip translates a successful body into trip details and otherwise maps an error
 * body through ErrorTranslator, while sendMessage looks only at the status code and error body. An
 * IOException is logged and leaves the preset reply in place.
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.http.response.AccountMobilityErrorResponse
import fr.ixsator.product.data.http.response.carpooling.CarpoolingTripDetailResponse
import fr.ixsator.product.data.translator.CarpoolingTranslator
import fr.ixsator.product.data.translator.ErrorTranslator
import fr.ixsator.product.domain.infrastructure.provider.CarpoolingProvider
import fr.ixsator.product.domain.repository.response.carpooling.CarpoolingSendMessageReply
import fr.ixsator.product.domain.repository.response.carpooling.CarpoolingTripReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

class WebCarpoolingProvider(
        private val httpRequestMaker: HttpRequestMaker,
        private val errorTranslator: ErrorTranslator,
        private val carpoolingTranslator: CarpoolingTranslator
) : CarpoolingProvider {

    /**
     * The coordinates and date are passed straight to the request maker; no range or format check
     * happens here.
     */
    override fun planCarpoolingTrip(startLatitude: Double, startLongitude: Double, endLatitude: Double, endLongitude: Double, date: String): CarpoolingTripReply {
        var reply = CarpoolingTripReply() // init all failure

        try {
            val httpCallback = httpRequestMaker.processPlanTripCarpooling(startLatitude, startLongitude, endLatitude, endLongitude, date)

            val response = httpCallback.body
            val errorResponse = httpCallback.getErrorBody(AccountMobilityErrorResponse::class.java)
            val statusCodeType = StatusCodeType.fromCode(httpCallback.code)

            when {
                // The success body is checked before the error body, the reverse of the basket
                // provider, so a successful response that also has an error body is still treated
                // as trips.
                response != null && statusCodeType.isSuccess() -> {
                    val carpoolingTripDetailsList = carpoolingTranslator.toTripDetails(response)
                    reply = CarpoolingTripReply(carpoolingTrips = carpoolingTripDetailsList, statusCodeType = statusCodeType)
                }
                // Reached when there is no body or the status is not a success; the !! assumes
                // hasError rejects a null error body.
                errorTranslator.hasError(errorResponse) -> {
                    val errorCodeType = errorTranslator.toErrorCodeType(errorResponse!!.code)
                    reply = CarpoolingTripReply(statusCodeType = statusCodeType, cmErrorCodeType = errorCodeType)
                }
                else -> {
                    reply = CarpoolingTripReply(statusCodeType = statusCodeType)
                }
            }
        } catch (exception: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", exception)
        }

        return reply
    }

    override fun sendMessage(detail: String, tripId: Int, recipientId: Int): CarpoolingSendMessageReply {
        // Preset to NETWORK_ISSUE, the status returned when the send throws IOException.
        var reply = CarpoolingSendMessageReply(statusCodeType = StatusCodeType.NETWORK_ISSUE) // init all failure

        try {
            val httpCallback = httpRequestMaker.processCarpoolingSendMessage(detail, tripId, recipientId)

            // No body is read: the outcome is judged from the status code and the error body
            // alone.
            val statusCodeType = StatusCodeType.fromCode(httpCallback.code)
            val errorResponse = httpCallback.getErrorBody(AccountMobilityErrorResponse::class.java)

            when {
                errorTranslator.hasError(errorResponse) -> {
                    val carpoolingType = errorTranslator.toErrorCodeType(errorResponse!!.code)
                    reply = CarpoolingSendMessageReply(statusCodeType = statusCodeType, errorType = carpoolingType)
                }
                else -> {
                    // Covers both success and any failure without an error body, so callers must
                    // inspect statusCodeType to tell them apart.
                    reply = CarpoolingSendMessageReply(statusCodeType = statusCodeType)
                }
            }
        } catch (exception: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", exception)
        }
        return reply
    }

    companion object {
        private val TAG = WebCarpoolingProvider::class.java.simpleName
    }
}
