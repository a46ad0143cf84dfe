/*
 * Fetches transport modes and schedule-element search results through httpRequestMaker and turns
 * the responses into domain objects. A search sends each ScheduleElementsType as its code, splits
 * the successful body into stops and everything else, and hands them to tripPointTranslator and
 * lineTranslator. Failures become empty results instead of exceptions: an empty list for transport
 * modes, or a reply that carries only a status code for searches.
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.http.response.SearchResponse
import fr.ixsator.product.data.http.response.media.TransportModeResponse
import fr.ixsator.product.data.translator.LineTranslator
import fr.ixsator.product.data.translator.TripPointTranslator
import fr.ixsator.product.domain.infrastructure.provider.ScheduleElementsProvider
import fr.ixsator.product.domain.model.media.OrderedTransportMode
import fr.ixsator.product.domain.repository.response.ScheduleElementSearchReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.ScheduleElementsType
import java.io.IOException
import javax.inject.Inject

class WebScheduleElementsProvider @Inject constructor(
    val httpRequestMaker: HttpRequestMaker,
    val tripPointTranslator: TripPointTranslator,
    val lineTranslator: LineTranslator,
) : ScheduleElementsProvider {

    /**
     * Yields an empty list when the body is null, the response is not a success, or an IOException
     * is thrown; otherwise it maps each response in the order received.
     */
    fun getTransportModes(): List<OrderedTransportMode> = try {
        httpRequestMaker.processGetTransportModes().let {
            val body: List<TransportModeResponse>? = it.body
            body?.takeIf { _ -> it.isSuccess }?.map { response ->
                OrderedTransportMode(
                    name = response.name,
                    modeId = response.modeId,
                    order = response.order,
                )
            } ?: listOf()
        }
    } catch (e: IOException) {
        listOf()
    }

    override fun searchScheduleElements(
        searchTerms: String,
        limit: Int,
        objectTypes: List<ScheduleElementsType>,
        latitude: Double,
        longitude: Double,
    ): ScheduleElementSearchReply = try {
        val request = httpRequestMaker.processSearch(
            searchTerms,
            limit,
            objectTypes.map { it.code },
            latitude,
            longitude,
        )
        // A missing body is reported as NETWORK_ISSUE whatever the HTTP code was.
        when (val body = request.body) {
            null -> ScheduleElementSearchReply(
                statusCodeType = StatusCodeType.NETWORK_ISSUE,
            )

            else -> {
                // When the code is not a success, the reply carries only the status, even if a
                // body arrived.
                val statusCodeType = StatusCodeType.fromCode(request.code)
                if (statusCodeType.isSuccess) {
                    // Stops go to trip points, everything else is treated as a line
                    val stops = mutableListOf<SearchResponse>()
                    body.forEach { if (ScheduleElementsType.fromType(it.type) == ScheduleElementsType.STOP) stops.add(it) }
                    // Lines keep the response order and exclude every entry collected as a stop.
                    val lines = body - stops.toSet()

                    // isStopPriority depends only on the first result: [stop, line] gives true,
                    // while [line, stop] or an empty body gives false.
                    ScheduleElementSearchReply(
                        statusCodeType = statusCodeType,
                        tripPointList = tripPointTranslator.toTripPoints(
                            stops = stops,
                            latitude = latitude,
                            longitude = longitude,
                        ),
                        lineList = lineTranslator.toSearchLines(lines),
                        isStopPriority = body.isNotEmpty() &&
                            ScheduleElementsType.fromType(body.first().type) == ScheduleElementsType.STOP,
                    )
                } else {
                    ScheduleElementSearchReply(
                        statusCodeType = statusCodeType,
                    )
                }
            }
        }
    } catch (e: IOException) {
        // Thrown IOExceptions map to UNKNOWN_ERROR, unlike the null-body case above.
        ScheduleElementSearchReply(
            statusCodeType = StatusCodeType.UNKNOWN_ERROR,
        )
    }
}
