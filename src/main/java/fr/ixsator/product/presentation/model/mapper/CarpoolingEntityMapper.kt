/*
 * Builds display strings and presentation entities for carpooling from domain schedules, trips,
 * drivers and users, and maps a connection entity back to the domain. Every label goes through the
 * injected Context's string resources and through DateTimeManager, which parses stored times and
 * formats hours and dates. A week schedule becomes one day entity per day trip, keyed by its UI
 * day. Connection requests join a trip result, the user and their account details into a single
 * message.
 */
package fr.ixsator.product.presentation.model.mapper

import android.content.Context
import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.model.User
import fr.ixsator.product.domain.model.carpooling.CarpoolingConnection
import fr.ixsator.product.domain.model.carpooling.CarpoolingDriver
import fr.ixsator.product.domain.model.carpooling.CarpoolingWeekSchedule
import fr.ixsator.product.domain.model.carpooling.DayTrip
import fr.ixsator.product.presentation.model.carpooling.CarpoolingConnectionEntity
import fr.ixsator.product.presentation.model.carpooling.CarpoolingDriverHabitsUi
import fr.ixsator.product.presentation.model.entity.CarpoolingDayTripEntity
import fr.ixsator.product.presentation.model.entity.CarpoolingDriverEntity
import fr.ixsator.product.presentation.model.entity.CarpoolingTripResultEntity
import fr.ixsator.product.presentation.model.type.CarpoolingDayTripUi
import fr.ixsator.product.presentation.view.custom.extension.fromHtmlToString
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class CarpoolingEntityMapper @Inject constructor(
    val context: Context,
    private val dateTimeManager: DateTimeManager
) {

    /**
     * Checks run in order: no outward and no return gives the no-trip text; an available outward
     * leg always gives the time range, whether or not a return exists; only when outward is
     * missing but return exists does the return-only text appear.
     */
    private fun defineOutwardTripLabel(
        outWardAvailable: Boolean,
        returnAvailable: Boolean,
        minLabel: String,
        maxLabel: String
    ) = when {
        !outWardAvailable && !returnAvailable -> context.getString(R.string.carpooling_day_trip_no_trip)
        outWardAvailable -> String.format(context.getString(R.string.carpooling_day_trip_outward_time_range), minLabel, maxLabel)
        else -> context.getString(R.string.carpooling_day_trip_return_only)
    }

    /**
     * All four times are parsed and formatted even for legs that are unavailable.
     */
    private fun mapToCarpoolingTripEntity(trip: DayTrip): CarpoolingDayTripEntity {

        val outWardAvailable = trip.isOutWardAvailable
        val returnAvailable = trip.isReturnAvailable
        val outWardMinLabel = dateTimeManager.formatHour(dateTimeManager.parseTime(trip.outWardMinTime))
        val outWardMaxLabel = dateTimeManager.formatHour(dateTimeManager.parseTime(trip.outWardMaxTime))
        val returnMinLabel = dateTimeManager.formatHour(dateTimeManager.parseTime(trip.returnMinTime))
        val returnMaxLabel = dateTimeManager.formatHour(dateTimeManager.parseTime(trip.returnMaxTime))

        // The outward labels are asserted non-null, so formatHour must yield a value for them even
        // when the outward leg is off.
        val outWardLabel =
            defineOutwardTripLabel(outWardAvailable, returnAvailable, outWardMinLabel!!, outWardMaxLabel!!)

        // The return label depends only on returnAvailable, independent of the outward leg.
        val returnLabel = when {
            returnAvailable -> String.format(context.getString(R.string.carpooling_day_trip_return_time_range), returnMinLabel, returnMaxLabel)
            else -> context.getString(R.string.carpooling_day_trip_no_return)
        }

        val ui = CarpoolingDayTripUi.fromDayTrip(trip.day)

        return CarpoolingDayTripEntity(
            isOutwardAvailable =  outWardAvailable,
            isReturnAvailable = returnAvailable,
            outWardTimeLabel = outWardLabel,
            returnTimeLabel = returnLabel,
            dayUi = ui
        )
    }

    fun convertToDateLabel(
        carpoolingWeekSchedule: CarpoolingWeekSchedule,
        frequency: CarpoolingTripResultEntity.CarpoolingTripFrequency
    ): String {
        val startDateLabel = dateTimeManager.formatShortDate(carpoolingWeekSchedule.startDate)
        val endDateLabel = dateTimeManager.formatShortDate(carpoolingWeekSchedule.endDate)
        // PUNCTUAL and NO_SET both show the start date alone; only REGULAR shows the start to end
        // range, and the when covers every frequency value.
        return when(frequency) {
            CarpoolingTripResultEntity.CarpoolingTripFrequency.PUNCTUAL -> context.getString(R.string.carpooling_schedule_single_date_format, startDateLabel)
            CarpoolingTripResultEntity.CarpoolingTripFrequency.REGULAR -> context.getString(R.string.carpooling_schedule_date_range_format, startDateLabel, endDateLabel)
            CarpoolingTripResultEntity.CarpoolingTripFrequency.NO_SET -> context.getString(R.string.carpooling_schedule_single_date_format, startDateLabel)
        }
    }

    /**
     * The label is built from tripDate whether or not isOutwardOnly is set.
     */
    fun convertTripDate(
        isOutwardOnly: Boolean,
        tripDate: Date,
        carpoolingWeekSchedule: CarpoolingWeekSchedule
    ): String {
        val calendar = dateTimeManager.calendar
        val time = tripDate
        calendar.time = time
        // The DAY_OF_WEEK value (1 for Sunday up to 7 for Saturday) selects both the weekday name
        // and that day's entry in the schedule.
        val timeOfDay = calendar.get(Calendar.DAY_OF_WEEK)
        val day = dateTimeManager.formatWeekdayIndex(timeOfDay)
        val date = dateTimeManager.formatDateOnlyShort(time)
        // The schedule must hold a day trip with an outward minimum time for that weekday, or the
        // non-null assertion throws.
        val tripHour = dateTimeManager.formatHour(dateTimeManager.parseTime(carpoolingWeekSchedule.getDayTripFromCalendarDay(timeOfDay)?.outWardMinTime!!))
        val hour = String.format(context.getString(R.string.hour),tripHour)

        // Yields weekday, short date and hour joined by spaces.
        return "$day $date $hour"
    }

    fun mapToCarpoolingConnection(carpoolingConnectionEntity: CarpoolingConnectionEntity): CarpoolingConnection {
        return with(carpoolingConnectionEntity) {
            CarpoolingConnection(driverId, journeyId, detailsMessage)
        }
    }

    fun mapToCarpoolingConnectionEntity(
        tripResultEntity: CarpoolingTripResultEntity,
        user: User,
        userDetail: AccountMobilityInfo
    ): CarpoolingConnectionEntity {
        // The argument order must match the resource's placeholders: alias, trip date converted
        // from HTML (its first letter in lower case, within the sentence), departure, arrival,
        // email, then phone; an account without a phone gets the sentence that leaves it out.
        val connectionMessage = context.getString(
            if (userDetail.phoneNumber.isBlank()) R.string.carpooling_connection_message_without_phone else R.string.carpooling_connection_message,
            tripResultEntity.driver.alias,
            tripResultEntity.tripDateLabel.fromHtmlToString().replaceFirstChar { it.lowercase() },
            tripResultEntity.departure.name,
            tripResultEntity.arrival.name,
            user.email,
            userDetail.phoneNumber
        )

        // The entity links the driver's id, the trip result's id and the composed message.
        return CarpoolingConnectionEntity(tripResultEntity.driver.id, tripResultEntity.id, connectionMessage)
    }

    fun mapToCarpoolingTripEntityMap(carpoolingWeekSchedule: CarpoolingWeekSchedule): Map<CarpoolingDayTripUi, CarpoolingDayTripEntity> {

        // When two day trips map to the same dayUi, associateBy keeps the later one, so the map
        // can hold fewer entries than dayTripList.
        return carpoolingWeekSchedule.dayTripList
            .map { mapToCarpoolingTripEntity(it) }
            .associateBy { it.dayUi }
    }

    /**
     * A null imageUrl becomes an empty string, and each server habit is converted through
     * CarpoolingDriverHabitsUi.fromServerHabits in order.
     */
    fun mapToDriverEntity(driver: CarpoolingDriver): CarpoolingDriverEntity {
        return with(driver) {
            CarpoolingDriverEntity(
                id = id,
                alias = alias,
                imageUrl = imageUrl.orEmpty(),
                seats = seats,
                driverHabits = if (driver.habits.isNotEmpty()) habits.map { CarpoolingDriverHabitsUi.fromServerHabits(it) } else emptyList()
            )
        }
    }
}
