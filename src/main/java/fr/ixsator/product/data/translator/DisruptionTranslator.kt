/*
 * Converts disruption HTTP responses into domain Disruption objects, down to lines, directions,
 * stops, networks and effects. translateDisruptionData is the hub: translateDisruptionResponse,
 * translateSingleResponse and translateDataList each pass every data entry through it. It in turn
 * calls the network, affected-line and effect translators. groupByLine builds on translateDataList
 * and buckets the results by the direction of the matching affected line. Missing values get
 * fallbacks such as the current date, false, empty lists, a resource colour or a placeholder
 * Network.
 */
package fr.ixsator.product.data.translator

import android.content.Context

import com.google.common.collect.Lists

import fr.ixsator.product.data.R
import fr.ixsator.product.data.http.response.LineDisruptionsResponse
import fr.ixsator.product.data.http.response.disruptions.AffectedDirectionResponse
import fr.ixsator.product.data.http.response.disruptions.AffectedLineResponse
import fr.ixsator.product.data.http.response.disruptions.DisruptionDataResponse
import fr.ixsator.product.data.http.response.disruptions.DisruptionResponse
import fr.ixsator.product.data.http.response.disruptions.EffectResponse
import fr.ixsator.product.data.http.response.disruptions.GetSingleDisruptionResponse
import fr.ixsator.product.data.http.response.disruptions.NetworkResponse
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.Disruption
import fr.ixsator.product.domain.model.disruptions.AffectedDirection
import fr.ixsator.product.domain.model.disruptions.AffectedLine
import fr.ixsator.product.domain.model.disruptions.AffectedStop
import fr.ixsator.product.domain.model.disruptions.DisruptionEffect
import fr.ixsator.product.domain.model.disruptions.DisruptionsPreview
import fr.ixsator.product.domain.model.disruptions.Network
import fr.ixsator.product.domain.type.TransportModeType

import java.util.Date
import java.util.TreeMap

import javax.inject.Inject

class DisruptionTranslator
@Inject
constructor(
    val dateTimeManager: DateTimeManager,
    val context: Context
) {

    fun groupByLine(
        lineDisruptionsResponse: LineDisruptionsResponse,
        lineId: String
    ): Map<Int, List<Disruption>> {
        // A TreeMap keeps the direction keys in ascending order, so the returned map lists
        // direction 0 before direction 1.
        val map = TreeMap<Int, MutableList<Disruption>>()
        translateDataList(
            disruptionDataResponses = lineDisruptionsResponse.lineDisruptionsDataResponse,
        ).forEach { disruption ->
            val line = disruption.affectedLineList.filter { it.internalId.toString() == lineId }
            line.forEach { addDisruption(map, it.direction, disruption) }
        }
        return map
    }

    // Copies any existing list for the key, appends the disruption and stores the copy back. For
    // example, {1: [A]} with direction 1 and disruption B becomes {1: [A, B]}, and an absent key
    // starts a new one-element list.
    fun addDisruption(map: MutableMap<Int, MutableList<Disruption>>, direction: Int, disruption: Disruption) {
        val disruptions = map[direction]?.toMutableList() ?: mutableListOf()
        disruptions.add(disruption)
        map[direction] = disruptions
    }

    // isDisrupted is true only for a count above zero; zero or a negative count gives false.
    fun buildPreview(
        networkDisruptionNumber: Int
    ): DisruptionsPreview {
        return DisruptionsPreview(
            isDisrupted = networkDisruptionNumber > 0,
            disruptionsNumber= networkDisruptionNumber,
        )
    }

    // Translates each data entry in response order, so an empty list gives an empty result.
    fun translateDisruptionResponse(disruptionResponse: DisruptionResponse): List<Disruption> {
        val disruptions: ArrayList<Disruption> = Lists.newArrayList()
        val disruptionDataResponses = disruptionResponse.disruptionDataResponseList
        if (disruptionDataResponses.isNotEmpty()) {
            for (disruptionDataResponse in disruptionDataResponses) {
                disruptions.add(translateDisruptionData(disruptionDataResponse))
            }
        }

        return disruptions
    }

    fun translateSingleResponse(disruptionResponse: GetSingleDisruptionResponse): List<Disruption> {
        // A null result gives an empty list; otherwise the list holds exactly one translated
        // disruption.
        return listOfNotNull(disruptionResponse.result?.let { translateDisruptionData(it) })
    }


    fun translateDataList(disruptionDataResponses: List<DisruptionDataResponse>): List<Disruption> {
        return disruptionDataResponses.map { translateDisruptionData(it) }
    }

    // Each of the four dates is parsed with parseShortDate when present and falls back to Date(),
    // the moment of translation, when null. A missing end date therefore reads as "now". A null
    // isMajor becomes false, and null network or effect lists become empty before translation.
    fun translateDisruptionData(disruptionDataResponse: DisruptionDataResponse): Disruption {
        return Disruption(
            title = disruptionDataResponse.title,
            severity = disruptionDataResponse.severity,
            severityId = disruptionDataResponse.severityId.toInt(),
            description = disruptionDataResponse.description,
            effectiveStartDate = disruptionDataResponse.effectiveStartDate?.let { dateTimeManager.parseShortDate(it) }
                ?: Date(),
            effectiveEndDate = disruptionDataResponse.effectiveEndDate?.let { dateTimeManager.parseShortDate(it) }
                ?: Date(),
            publicationStartDate = disruptionDataResponse.publicationStartDate?.let { dateTimeManager.parseShortDate(it) }
                ?: Date(),
            publicationEndDate = disruptionDataResponse.publicationEndDate?.let { dateTimeManager.parseShortDate(it) }
                ?: Date(),
            id = disruptionDataResponse.id,
            major = disruptionDataResponse.isMajor ?: false,
            affectedNetworkList = translateNetworks(disruptionDataResponse.affectedNetworkResponseList
                ?: emptyList()),
            publisher = translateNetwork(disruptionDataResponse.publisher),
            internalId = disruptionDataResponse.internalId.toInt(),
            affectedLineList = translateAffectedLines(disruptionDataResponse.affectedLineResponseList),
            typeId = disruptionDataResponse.typeId.toInt(),
            effectList = translateEffects(disruptionDataResponse.effectResponseList ?: emptyList())
        )
    }

    // Stops are sorted by order, with a missing order counted as -1 so those stops come first.
    // sortedBy is stable, so equal orders keep response order; for example orders [3, null, 1]
    // give null, 1, 3. A null stop list yields an empty list.
    fun translateAffectedDirection(affectedDirection: AffectedDirectionResponse): AffectedDirection {
        return AffectedDirection(
            directionName = affectedDirection.directionName,
            affectedStopNumber = affectedDirection.affectedStopsNumber.toInt(),
            affectedJourneyNumber = affectedDirection.affectedJourneysNumber.toInt(),
            affectedStopList = affectedDirection.affectedStopResponseList?.sortedBy { it.order ?: -1 }
                ?.map {
                    AffectedStop(
                        id = it.id,
                        logicalStopId = it.logicalStopId,
                        name = it.name,
                        city = it.city,
                        internalId = it.internalId,
                    )
                } ?: emptyList(),
            id = affectedDirection.directionId,
            internalId = affectedDirection.internalId.toInt(),
        )
    }

    // A null or blank colour is replaced by the default line colour string from resources. A null
    // direction becomes 0, so groupByLine files such lines under key 0.
    fun translateAffectedLine(affectedLine: AffectedLineResponse): AffectedLine {
        return AffectedLine(
            lineName = affectedLine.lineName,
            lineNumber = affectedLine.lineNumber,
            lineColor = affectedLine.lineColor?.takeIf { it.isNotBlank() }
                ?: context.resources.getString(R.string.generated__default_line_color),
            transportModeType = TransportModeType.fromAlias(affectedLine.transportMode),
            order = affectedLine.order.toInt(),
            network = translateNetwork(affectedLine.lineNetwork),
            id = affectedLine.lineId,
            internalId = affectedLine.internalId.toInt(),
            affectedDirectionList = affectedLine.affectedDirectionResponseList?.map { translateAffectedDirection(it) }
                ?: emptyList(),
            direction = affectedLine.direction ?: 0,
        )
    }


    // A null list of affected lines gives an empty list instead of failing.
    fun translateAffectedLines(affectedLineResponse: List<AffectedLineResponse>?): List<AffectedLine> {
        return affectedLineResponse?.map { translateAffectedLine(affectedLine = it) } ?: emptyList()
    }

    fun translateEffects(list: List<EffectResponse>): List<DisruptionEffect> {
        return list.map { DisruptionEffect(it.name, it.description) }
    }

    // A null response gives Network() with its constructor defaults. A present response with
    // missing fields instead gets name "", id "-1" and internalId -1.
    fun translateNetwork(network: NetworkResponse?): Network {
        return network?.let {
            Network(
                name = it.name ?: "",
                id = it.id ?: "-1",
                internalId = it.internalId ?: -1
            )
        } ?: Network()
    }

    fun translateNetworks(networkList: List<NetworkResponse>): List<Network> {
        return networkList.map { translateNetwork(network = it) }
    }
}
