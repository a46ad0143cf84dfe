/*
 * Converts trip-tracking refresh responses into domain tracking sections. A refresh response is
 * mapped section by section. Each section builds its step details, then converts its departure and
 * arrival points through toTrackedTripPoint, which parses the point time with the injected
 * DateTimeManager. Server strings for transport mode, point type and time source are normalised
 * and resolved to domain enums.
 */
package fr.ixsator.product.data.translator

import fr.ixsator.product.data.http.response.asynchronoustripplanner.TrackedSectionResponse
import fr.ixsator.product.data.http.response.asynchronoustripplanner.TrackedTripPointResponse
import fr.ixsator.product.data.http.response.asynchronoustripplanner.TripTrackingRefreshResponse
import fr.ixsator.product.data.infrastructure.extension.capitalizeWords
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.repository.response.asynchronousplantrip.TrackedTripPoint
import fr.ixsator.product.domain.repository.response.asynchronousplantrip.TripTrackingSection
import fr.ixsator.product.domain.repository.response.asynchronousplantrip.TripTrackingStepDetails
import fr.ixsator.product.domain.type.PointType
import fr.ixsator.product.domain.type.SourceTimeType
import fr.ixsator.product.domain.type.TransportModeType
import java.util.Locale

class TripTrackingTranslator(private val dateTimeManager: DateTimeManager) {

    /**
     * The transport mode string is lowercased with Locale.ROOT before TransportModeType.fromAlias,
     * so server values that differ only in case reach the lookup in the same form.
     */
    fun toTripTrackingSection(response: TrackedSectionResponse): TripTrackingSection {
        return TripTrackingSection(
            index = response.index,
            stepDetails = TripTrackingStepDetails(
                mode = response.stepDetails.transportMode.lowercase(Locale.ROOT).let { TransportModeType.fromAlias(it) },
                journeyId = response.stepDetails.journeyId,
                waitingTime = response.stepDetails.waitingTime
            ),
            departure = toTrackedTripPoint(response.departure),
            arrival = toTrackedTripPoint(response.arrival)
        )
    }

    fun toTripTrackingSections(response: TripTrackingRefreshResponse): List<TripTrackingSection> {
        return response.sections.map(::toTripTrackingSection)
    }

    /**
     * A null pointType becomes PointType.UNKNOWN. So does a value that PointType.fromName does not
     * match after lowercasing and capitalizeWords with an underscore separator. A null
     * timeSourceType is passed to SourceTimeType.fromValue as an empty string.
     */
    fun toTrackedTripPoint(response: TrackedTripPointResponse): TrackedTripPoint {
        return TrackedTripPoint(
            id = response.id.toInt(),
            pointType = response.pointType?.lowercase(Locale.getDefault())?.capitalizeWords("_")?.let { PointType.fromName(it) ?: PointType.UNKNOWN }
                ?: PointType.UNKNOWN,
            dateTime = response.time.let { dateTimeManager.parseIsoDateTime(it) },
            timeSourceType = response.timeSourceType.let { SourceTimeType.fromValue(it ?: "") }
        )
    }

}
