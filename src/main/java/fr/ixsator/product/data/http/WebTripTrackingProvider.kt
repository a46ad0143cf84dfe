/*
 * Wraps the HTTP calls for trip tracking: subscribing to a trip to get a tracker id, checking that
 * tracker for refreshed sections, and deleting the subscription. Each method takes its status from
 * the HTTP callback code and copies it, with any translated body data, into an immutable reply
 * through copy. checkRefresh and unsubscribeToTrip start from NETWORK_ISSUE, so an IOException,
 * which is only logged, returns that status. subscribeToTrip starts from a default-constructed
 * reply instead.
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.translator.TripTrackingTranslator
import fr.ixsator.product.domain.infrastructure.provider.TripTrackingProvider
import fr.ixsator.product.domain.repository.response.GenericReply
import fr.ixsator.product.domain.repository.response.asynchronousplantrip.TrackingRefreshReply
import fr.ixsator.product.domain.repository.response.asynchronousplantrip.TripSubscriptionReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

import javax.inject.Inject

class WebTripTrackingProvider @Inject constructor(
    val httpRequestMaker: HttpRequestMaker,
    val tripTrackingTranslator: TripTrackingTranslator
) : TripTrackingProvider {


    /**
     * The status is set from the HTTP code even when the body is null; sections are filled only
     * when a body is present.
     */
    override fun checkRefresh(trackerId: String): TrackingRefreshReply {
        var reply = TrackingRefreshReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        try {
            val callback = httpRequestMaker.processCheckRefresh(trackerId)
            val statusCodeType = StatusCodeType.fromCode(callback.code)
            callback.body?.let { serverResponse ->
                reply = reply.copy(
                    statusCodeType = statusCodeType,
                    sections = tripTrackingTranslator.toTripTrackingSections(serverResponse)
                )
            } ?: run {
                reply = reply.copy(statusCodeType = statusCodeType)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return reply
    }

    override fun subscribeToTrip(
        tripId: String?,
        deviceId: String,
        cacheKey: String,
        tripMode: String,
        resultCount: Int
    ): TripSubscriptionReply {
        // Default-constructed, so an IOException returns whatever status TripSubscriptionReply
        // defaults to, not NETWORK_ISSUE.
        var reply = TripSubscriptionReply()
        try {
            val callback = httpRequestMaker.processSubscribeToTrip(
                tripId,
                deviceId,
                cacheKey,
                tripMode,
                resultCount
            )
            val statusCodeType = StatusCodeType.fromCode(callback.code)
            // trackerId is copied only when a body is present; the status is applied in both
            // branches.
            callback.body?.let { serverResponse ->
                reply = reply.copy(
                    statusCodeType = statusCodeType,
                    trackerId = serverResponse.trackerId
                )
            } ?: run {
                reply = reply.copy(statusCodeType = statusCodeType)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return reply
    }

    /**
     * Only the HTTP status code of the delete request is used; any response body is ignored.
     */
    override fun unsubscribeToTrip(trackerId: String): GenericReply {
        var reply = GenericReply(statusCodeType = StatusCodeType.NETWORK_ISSUE)
        try {
            reply = reply.copy(
                statusCodeType = StatusCodeType.fromCode(httpRequestMaker.processDeleteTripSubscription(trackerId).code)
            )
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return reply
    }

    companion object {
        /**
         * Logger name for the warnings in this class.
         */
        val TAG = WebTripTrackingProvider::class.java.simpleName
    }
}
