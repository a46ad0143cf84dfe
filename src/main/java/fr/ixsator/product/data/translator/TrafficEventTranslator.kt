/*
 * Turns traffic-event and asset responses from the server into the shared TrafficElement domain
 * model, one element per response. Both single-item converters copy the id, name, position,
 * description and type fields the same way and differ only in which time or state fields they
 * fill. The list converters pass each item through them in order. Date strings go through the ISO
 * parser of the injected DateTimeManager.
 */
package fr.ixsator.product.data.translator

import fr.ixsator.product.data.http.response.traffic.AssetResponse
import fr.ixsator.product.data.http.response.traffic.TrafficEventResponse
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.Coordinate
import fr.ixsator.product.domain.model.TrafficElement
import javax.inject.Inject

class TrafficEventTranslator @Inject constructor(private val dateTimeManager: DateTimeManager) {

    /**
     * Start and end times are optional: a blank string, such as "" or "  ", gives null, and any
     * other text is parsed as an ISO date-time.
     */
    fun toTrafficElement(response: TrafficEventResponse): TrafficElement {
        return TrafficElement(
            serverId = response.id,
            name = response.name,
            coordinate = Coordinate(response.latitude, response.longitude),
            description = response.description,
            type = response.type,
            typeName = response.typeName,
            startTime = if (!response.startTime.isBlank()) dateTimeManager.parseIsoDateTime(response.startTime) else null,
            endTime = if (!response.endTime.isBlank()) dateTimeManager.parseIsoDateTime(response.endTime) else null,
        )
    }

    /**
     * Assets set state and updateDate instead of start and end times. updateDate always goes
     * through the ISO 8601 parser.
     */
    fun toAssetElement(response: AssetResponse): TrafficElement {
        return TrafficElement(
            serverId = response.id,
            name = response.name,
            coordinate = Coordinate(response.latitude, response.longitude),
            description = response.description,
            type = response.type,
            typeName = response.typeName,
            state = response.state,
            updateDate = response.updateDate.let { dateTimeManager.parseIsoDateTime(it) }
        )
    }

    /**
     * Returns a list of the same size and order as the input; an empty input gives an empty list.
     */
    fun toAssetElements(assets: List<AssetResponse>): List<TrafficElement> {
        return assets.map(::toAssetElement)
    }

    fun toTrafficElements(trafficEvents: List<TrafficEventResponse>): List<TrafficElement> {
        return trafficEvents.map(::toTrafficElement)
    }
}
