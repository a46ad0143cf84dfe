/*
 * Builds the domain AllDisruptions model from two kinds of HTTP response, and turns every start
 * and end date into a locale-formatted string through DateTimeManager. translateDisruptionsByType
 * reads one flat list and splits it by severity into major and other disruptions, leaving the
 * grouped-line list and all networks empty. translateAllDisruptions maps three pre-split lists
 * one-to-one and returns null when all three are empty. Both paths convert line colours through
 * ColorTranslator, and the class holds no state besides its two injected collaborators.
 */
package fr.ixsator.product.data.translator.media.disruption

import fr.ixsator.product.data.http.response.disruptions.GetDisruptionsByTypeResponse
import fr.ixsator.product.data.http.response.media.disruption.AllDisruptionsResponse
import fr.ixsator.product.data.translator.ColorTranslator
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.media.disruption.AllDisruptions
import fr.ixsator.product.domain.model.media.disruption.DisruptedLine
import fr.ixsator.product.domain.model.media.disruption.DisruptedLineGroup
import fr.ixsator.product.domain.model.media.disruption.MajorDisruption
import fr.ixsator.product.domain.model.media.disruption.OtherDisruption

import javax.inject.Inject

class DisruptionTranslator @Inject constructor(
    private val dateTimeManager: DateTimeManager,
    private val colorTranslator: ColorTranslator
) {

    /**
     * Parses the ISO date-time and formats it again with the locale, so the domain objects hold
     * strings rather than parsed dates.
     */
    private fun formatIsoDateTime(iso: String): String {
        val date = dateTimeManager.parseIsoDateTime(iso)
        return dateTimeManager.getDateTimeAsStringWithLocale(date)
    }

    fun translateDisruptionsByType(getDisruptionsByTypeResponse: GetDisruptionsByTypeResponse): AllDisruptions {
        // A null data list gives empty lists, not null. The two mapNotNull passes split data by
        // severityId. For example, entries with severities 0, 2 and 0 give two major disruptions
        // and one other disruption.
        val majorDisruptions = getDisruptionsByTypeResponse.data?.mapNotNull {
            if (it.severityId != 0) return@mapNotNull null // keep only disruptions with severity 0
            MajorDisruption(
                typeId = it.typeId,
                title = it.title,
                startDate = formatIsoDateTime(it.startDate),
                endDate = formatIsoDateTime(it.endDate),
                id = it.id,
                networks = emptyList()
            )
        } ?: emptyList()
        // This response has no grouping, so this path always returns an empty grouped-line list.
        val disruptedLineGroups = emptyList<DisruptedLineGroup>()
        val otherDisruptions = getDisruptionsByTypeResponse.data?.mapNotNull {
            if (it.severityId == 0) return@mapNotNull null // exclude disruptions with severity 0

            // Each line takes the id of its enclosing disruption and an empty network name,
            // because this path reads no network from the line response.
            val lines = it.disruptedLineList.map { line ->
                DisruptedLine(
                    name = line.name,
                    number = line.number,
                    transportMode = line.transportMode,
                    networkName = "",
                    color = colorTranslator.parseColor(line.color),
                    id = it.id
                )
            }

            // Networks are left empty because the by-type response supplies none here.
            OtherDisruption(
                typeId = it.typeId,
                title = it.title,
                startDate = formatIsoDateTime(it.startDate),
                endDate = formatIsoDateTime(it.endDate),
                id = it.id,
                disruptedLineList = lines,
                networks = emptyList()
            )
        } ?: emptyList()

        return AllDisruptions(
            majorDisruptionList = majorDisruptions,
            disruptedLineGroupList = disruptedLineGroups,
            otherDisruptionList = otherDisruptions
        )
    }

    fun translateAllDisruptions(allDisruptionResponse: AllDisruptionsResponse): AllDisruptions? {
        // This is true when at least one of the three lists has an entry.
        val check1 = listOf(allDisruptionResponse.majorDisruptionResponseList,
            allDisruptionResponse.groupedDisruptedLineResponseList,
            allDisruptionResponse.otherDisruptionResponseList).any{ it.isNotEmpty() }

        // When all three lists are empty the result is null rather than an AllDisruptions with
        // empty lists; translateDisruptionsByType never returns null.
        if (!check1) return null
        // There is no severity filtering here: each response entry maps to exactly one domain
        // entry, and null networks become an empty list.
        val majorDisruptions = allDisruptionResponse.majorDisruptionResponseList.map {
            MajorDisruption(
                typeId = it.typeId,
                title = it.title,
                startDate = formatIsoDateTime(it.startDate),
                endDate = formatIsoDateTime(it.endDate),
                id = it.id,
                networks = it.networks ?: emptyList()
            )
        }

        // Here each line's id comes from the line's own id, not from an enclosing
        // disruption as in translateDisruptionsByType.
        val disruptedLineGroups = allDisruptionResponse.groupedDisruptedLineResponseList.map {
            // Groups keep their label and the order of their lines, and a missing network name on
            // a line becomes an empty string.
            DisruptedLineGroup(
                label = it.label,
                disruptedLineList = it.disruptedLineList.map { line ->
                    DisruptedLine(
                        name = line.name,
                        number = line.number,
                        transportMode = line.transportMode,
                        networkName = line.networkName ?: "",
                        color = colorTranslator.parseColor(line.color),
                        id = line.id
                    )
                }
            )
        }

        val otherDisruptions = allDisruptionResponse.otherDisruptionResponseList.map {
            // No disruptedLineList is passed, so in this path the only line details read from the
            // response are those in the grouped list above.
            OtherDisruption(
                typeId = it.typeId,
                title = it.title,
                startDate = formatIsoDateTime(it.startDate),
                endDate = formatIsoDateTime(it.endDate),
                id = it.id,
                networks = it.networks ?: emptyList()
            )
        }

        // The three lists keep the order in which the server sent them.
        return AllDisruptions(
            majorDisruptionList = majorDisruptions,
            disruptedLineGroupList = disruptedLineGroups,
            otherDisruptionList = otherDisruptions
        )
    }

}
