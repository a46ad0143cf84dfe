/*
 * Runs an autocomplete trip point search. It turns the caller's point types, transport modes,
 * category codes and features into server-side values, sends them through the HttpRequestMaker V3
 * autocomplete request, and converts the reply with the TripPointTranslator. Category codes and
 * features are both resolved against the POI categories held in AppConfiguration. An IOException
 * does not escape the search: it comes back as a reply carrying a status code.
 */
package fr.ixsator.product.data.http

import android.content.Context
import fr.ixsator.product.data.http.response.GetTripPointsResponse
import fr.ixsator.product.data.http.response.HttpCallback
import fr.ixsator.product.data.translator.TripPointTranslator
import fr.ixsator.product.domain.config.AppConfiguration
import fr.ixsator.product.domain.repository.response.GetTripPointsReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.domain.type.TripPointType
import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

class AutoCompSearchWebTripPointProvider(
    private val appConfiguration: AppConfiguration
) : SearchWebTripPointProvider {

    private val TAG = javaClass.simpleName

    /**
     * Maps each code to the categoryId of every configured POI category with that code, keeping
     * input order. For example, codes ["A","B"] with category A having id 12 and no category for B
     * give ["12"]. A code repeated in the input adds its ids again, and a null category list gives
     * an empty result.
     */
    private fun getCategoryRelatedIds(categoryIds: List<String>): List<String> {
        val ids = mutableListOf<String>()
        categoryIds.forEach { id ->
            ids.addAll(appConfiguration.poiCategories?.filter { poiCategory ->
                poiCategory.code == id
            }?.map { poiCategory ->
                poiCategory.categoryId.toString()
            } ?: emptyList())
        }
        return ids
    }

    override fun processGetHttpRequest(
        httpRequestMaker: HttpRequestMaker?,
        translator: TripPointTranslator?,
        text: String?,
        searchTripPoints: List<TripPointType>?,
        searchModes: List<TransportModeType>?,
        categoryIds: List<String>?,
        context: Context?,
        latitude: Double,
        longitude: Double,
        distance: Int,
        features: List<String>?,
        sendCoordinate: Boolean,
        isFavoriteRequest: Boolean
    ): GetTripPointsReply {
        // Stays UNKNOWN_ERROR with no trip points when no request maker is given or the response
        // has no body.
        var receivedTripPoints: GetTripPointsReply = GetTripPointsReply(StatusCodeType.UNKNOWN_ERROR)
        var statusCode: StatusCodeType = StatusCodeType.UNKNOWN_ERROR
        try {
            // Only the first server id of each trip point's point type is sent.
            val searchTripPointsIds = searchTripPoints?.map { it.pointType.serverIds[0] }
                ?: emptyList()
            // Unlike the other lists, this stays null when no modes are given.
            val searchModesNames = searchModes?.map { mode -> mode.displayName }
            val searchCategoryIds = categoryIds?.let { categoryIds ->
                getCategoryRelatedIds(categoryIds)
            } ?: emptyList()
            // Features go through the same code-to-categoryId lookup as categories, so a feature
            // that matches no POI category code is dropped.
            val searchFeatures = features?.let { ids ->
                getCategoryRelatedIds(ids)
            } ?: emptyList()
            // When sendCoordinate is false, both coordinates are sent as empty strings instead of
            // numbers.
            val latitudeSearch = if (sendCoordinate) latitude.toString() else ""
            val longitudeSearch = if (sendCoordinate) longitude.toString() else ""
            val response: HttpCallback<GetTripPointsResponse>? =
                httpRequestMaker?.processTripPointAutoCompV3HttpRequest(
                    text,
                    searchTripPointsIds,
                    searchModesNames,
                    searchCategoryIds,
                    latitudeSearch,
                    longitudeSearch,
                    distance,
                    searchFeatures,
                    (if (isFavoriteRequest) "" else null) ?: ""
                )
            if (response?.body != null) {
                // The status comes from the HTTP code. A missing translator still yields this
                // status, with an empty trip point list.
                statusCode = StatusCodeType.fromCode(response.code)
                val tripPoints = translator?.toTripPointsFromResponse(
                    response.body!!, searchTripPoints ?: emptyList<TripPointType>()
                ) ?: emptyList()
                receivedTripPoints = GetTripPointsReply(tripPoints, statusCode)
            }
        } catch (e: IOException) {
            // Only IOException is turned into a NETWORK_ISSUE reply; any other exception leaves
            // this method.
            statusCode = StatusCodeType.NETWORK_ISSUE
            receivedTripPoints = GetTripPointsReply(statusCode)
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return receivedTripPoints
    }
}
