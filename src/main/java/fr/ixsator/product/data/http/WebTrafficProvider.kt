/*
 * Fetches the traffic assets and the traffic events inside a latitude/longitude box through
 * HttpRequestMaker and translates each body with TrafficEventTranslator. Both calls pass the
 * useNewRoadEventApi flag fixed at construction and the account id read from UserPreferences at
 * call time. A missing body or an IOException leaves UNKNOWN_ERROR with an empty list.
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.translator.TrafficEventTranslator
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.infrastructure.provider.TrafficEventsProvider
import fr.ixsator.product.domain.repository.response.TrafficReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

class WebTrafficProvider(private val httpRequestMaker: HttpRequestMaker,
                         private val trafficEventTranslator: TrafficEventTranslator,
                         private val userPreferences: UserPreferences,
                         private val useNewRoadEventApi: Boolean) : TrafficEventsProvider {




    /**
     * When a body is present it is translated whatever the HTTP code, so an error code can arrive
     * alongside translated elements.
     */
    override fun getTrafficAssetsInBounds(minLatitude: Double, minLongitude: Double, maxLatitude: Double, maxLongitude: Double): TrafficReply {
        var reply = TrafficReply(StatusCodeType.UNKNOWN_ERROR, emptyList())
        try {
            val response = httpRequestMaker.processGetTrafficAssetsInBounds(useNewRoadEventApi, userPreferences.accountId, minLatitude,
                minLongitude,
                maxLatitude,
                maxLongitude)
            val body = response.body
            if (body != null) {
                val statusCode = StatusCodeType.fromCode(response.code)
                val assetElements = trafficEventTranslator.toAssetElements(body)
                reply = TrafficReply(statusCode, assetElements)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return reply
    }

    /**
     * Works the same way as getTrafficAssetsInBounds but uses toTrafficElements. It passes a
     * trailing true that the asset request does not take.
     */
    override fun getTrafficEventsInBounds(minLatitude: Double, minLongitude: Double, maxLatitude: Double, maxLongitude: Double): TrafficReply {
        var reply = TrafficReply(StatusCodeType.UNKNOWN_ERROR, emptyList())
        try {
            val trafficEventsStr = httpRequestMaker.processGetTrafficEventsInBounds(useNewRoadEventApi, userPreferences.accountId, minLatitude,
                    minLongitude,
                    maxLatitude,
                    maxLongitude, true)
            val body = trafficEventsStr.body
            if (body != null) {
                val statusCode = StatusCodeType.fromCode(trafficEventsStr.code)
                val events = trafficEventTranslator.toTrafficElements(body)
                reply = TrafficReply(statusCode, events)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return reply
    }

    companion object {
        /**
         * Unlike the ticketing provider's TAG, this one is public.
         */
        val TAG = WebTrafficProvider::class.java.simpleName
    }
}
