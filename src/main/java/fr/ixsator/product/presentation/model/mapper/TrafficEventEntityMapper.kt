/*
 * Converts a traffic element into a display entity, flattening its coordinate into latitude and
 * longitude and formatting its start and end times through DateTimeManager.
 */
package fr.ixsator.product.presentation.model.mapper

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.TrafficElement
import fr.ixsator.product.presentation.model.entity.TrafficEventEntity
import javax.inject.Inject

class TrafficEventEntityMapper @Inject constructor(
    val dateTimeManager: DateTimeManager
) {

    /**
     * startDate and endDate hold formatFullDate output, while startTime and endTime hold
     * formatYear output of the same values. A null start or end time leaves both of its fields as
     * empty strings instead of null.
     */
    fun mapTrafficElementToTrafficEventEntity(trafficElement: TrafficElement): TrafficEventEntity {
        return TrafficEventEntity(
            typeName = trafficElement.typeName,
            name = trafficElement.name,
            latitude = trafficElement.coordinate.latitude,
            longitude = trafficElement.coordinate.longitude,
            description = trafficElement.description,
            startDate = trafficElement.startTime?.let { dateTimeManager.formatFullDate(it) }.orEmpty(),
            endDate = trafficElement.endTime?.let { dateTimeManager.formatFullDate(it) }.orEmpty(),
            startTime = trafficElement.startTime?.let { dateTimeManager.formatYear(it) }.orEmpty(),
            endTime = trafficElement.endTime?.let { dateTimeManager.formatYear(it) }.orEmpty(),
            eventType = trafficElement.type,
            state = trafficElement.state
        )
    }
}
