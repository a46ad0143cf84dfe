/*
 * Maps schedule HTTP responses into domain schedules, stops, hours, legends and line directions.
 * toSchedules drives the other methods. For each stop-hours response, it converts the hours list,
 * the stop, and a direction read from the first hour's destination. Null inputs become empty lists
 * or DEFAULT objects, except in toLineDirection, which gives null.
 */
package fr.ixsator.product.data.translator

import fr.ixsator.product.data.http.response.ScheduleDestinationResponse
import fr.ixsator.product.data.http.response.ScheduleHourResponse
import fr.ixsator.product.data.http.response.ScheduleLegendResponse
import fr.ixsator.product.data.http.response.ScheduleStopHoursResponse
import fr.ixsator.product.data.http.response.ScheduleStopResponse
import fr.ixsator.product.domain.model.LineDirection
import fr.ixsator.product.domain.model.Schedule
import fr.ixsator.product.domain.model.ScheduleHour
import fr.ixsator.product.domain.model.ScheduleLegend
import fr.ixsator.product.domain.model.ScheduleStop
import fr.ixsator.product.domain.type.RestrictionType

import javax.inject.Inject

class ScheduleTranslator @Inject constructor() {
    /**
     * A null list gives an empty list. Otherwise there is one Schedule per response, in the same
     * order.
     */
    fun toSchedules(list: List<ScheduleStopHoursResponse>?): List<Schedule> {
        return list?.map {
            Schedule(
                scheduleHours = toScheduleHours(it.hours),
                scheduleStop = toScheduleStop(it.stop),
                // The direction is taken from the destination of the first hour
                lineDirection = toLineDirection(it.hours?.firstOrNull()?.destination ),
                order = it.order,
                hour = it.hour
            )
        }?.toMutableList() ?: ArrayList()

    }

    /**
     * Gives null when the response or its id is null. The inner return exits the function.
     * The direction is never marked as disrupted.
     */
    fun toLineDirection(response: ScheduleDestinationResponse?): LineDirection? {
        return response?.let {
            LineDirection(
                response.id?.toInt() ?: return null,
                response.name,
                false
            )
        }
    }

    fun toScheduleHours(list: List<ScheduleHourResponse>?): List<ScheduleHour> {
        val hours = mutableListOf<ScheduleHour>()

        // A null or empty list leaves the result empty, because the takeIf only skips the loop.
        list?.takeIf { it.isNotEmpty() }?.forEach {
            // RestrictionType.fromValue must recognise every restriction value. If it returns
            // null, the !! throws NullPointerException and the whole conversion fails.
            hours.add(
                ScheduleHour(
                    dateTime = it.dateTime,
                    timeDifference = it.timeDifference,
                    realDateTime = it.realDateTime,
                    restriction = RestrictionType.fromValue(it.restriction)!!,
                    isAccessible = it.accessible,
                    isCancelled = it.isCancelled,
                    isDisrupted = it.isDisrupted
                )
            )
        }

        return hours
    }

    /**
     * A null legend falls back to ScheduleLegend.DEFAULT, so the result is never null.
     */
    fun toScheduleLegend(response: ScheduleLegendResponse?): ScheduleLegend {
        return response?.let {
            ScheduleLegend(
                realTime = response.realTime,
                entryNotAllowed = response.entryNotAllowed,
                exitNotAllowed = response.exitNotAllowed
            )
        } ?: ScheduleLegend.DEFAULT
    }

    /**
     * A null stop falls back to ScheduleStop.DEFAULT, so a stop-hours response without a stop
     * still yields a Schedule in toSchedules.
     */
    fun toScheduleStop(response: ScheduleStopResponse?): ScheduleStop {
        return response?.let {
            ScheduleStop(
                id = response.id,
                code = response.code,
                name = response.name,
                latitude = response.latitude,
                longitude = response.longitude,
                accessible = response.accessible,
                isDisrupted = response.isDisrupted,
                isCancelled = response.isCancelled,
                localityName = response.localityName,
                logicalId = response.logicalId
            )
        } ?: ScheduleStop.DEFAULT
    }
}
