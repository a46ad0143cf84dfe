/*
 * Converts next-passing-time records between the domain form and the display entity form, in both
 * directions. The entity-to-domain direction copies fields. The domain-to-entity direction turns
 * the arrival time into epoch millis through DateTimeManager, gets the clock text and relative
 * text from UnitProvider, and marks negative millis as past. The vehicle conversion chooses
 * between a preformatted display time and a formatted duration, based on the waiting time.
 */
package fr.ixsator.product.presentation.model.mapper

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.NextPassingTimeHours
import fr.ixsator.product.domain.model.VehicleNextPassingTime
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider
import fr.ixsator.product.presentation.model.entity.NextPassingTimesEntity
import fr.ixsator.product.presentation.model.entity.VehicleNextPassingTimeEntity

import javax.inject.Inject

class NextPassingTimeMapper @Inject constructor(
    private val dateTimeManager: DateTimeManager,
    private val unitProvider: UnitProvider
) {
    /**
     * The entity's date becomes the domain arrivalTime, and a null destination becomes an empty
     * string. The formatted text fields are not carried back.
     */
    fun mapNextPassingTimeEntityToNextPassingTimesHours(nextPassingTimesEntity: NextPassingTimesEntity): NextPassingTimeHours{
        return NextPassingTimeHours(
            vehicleJourneyId = nextPassingTimesEntity.vehicleJourneyId,
            arrivalTime = nextPassingTimesEntity.date,
            destination = nextPassingTimesEntity.destination ?: "",
            isRealTime = nextPassingTimesEntity.isRealTime,
            restrictionType = nextPassingTimesEntity.restriction,
            isAccessible = nextPassingTimesEntity.isAccessible,
            trainNumber = nextPassingTimesEntity.trainNumber,
            isDisrupted = nextPassingTimesEntity.isDisrupted,
            isCancelled = nextPassingTimesEntity.isCancelled
        )
    }
    fun mapToNextPassingTimesEntity(nextPassingTimeHour: NextPassingTimeHours, is24HourFormat: Boolean): NextPassingTimesEntity  {
        // A missing arrival time gives a default-constructed entity instead of failing, so list
        // conversion keeps one output per input.
        if (nextPassingTimeHour.arrivalTime==null){
            return NextPassingTimesEntity()
        }
        // Safe to force here only because the null case has already returned above.
        val arrivalTime = nextPassingTimeHour.arrivalTime!!
        val epochMillis = dateTimeManager.toEpochMillis(arrivalTime)
        val timeText = unitProvider.formatTime(arrivalTime, epochMillis, is24HourFormat)
        val relativeText = unitProvider.formatRelativeOrDate(arrivalTime, epochMillis)
        // The entity is marked as past whenever toEpochMillis returns a negative value.
        val isDeparted = epochMillis < 0

        // The `!!` on both formatted texts throws a NullPointerException if UnitProvider returns
        // null for either one.
        return NextPassingTimesEntity(
            vehicleJourneyId = nextPassingTimeHour.vehicleJourneyId,
            date = arrivalTime,
            arrivalTime = timeText!!,
            arrivalTimeUnitDescription = relativeText!!,
            destination = nextPassingTimeHour.destination,
            isRealTime = nextPassingTimeHour.isRealTime,
            isPastTime = isDeparted,
            restriction = nextPassingTimeHour.restrictionType,
            isAccessible = nextPassingTimeHour.isAccessible,
            trainNumber = nextPassingTimeHour.trainNumber,
            isDisrupted = nextPassingTimeHour.isDisrupted,
            isCancelled = nextPassingTimeHour.isCancelled,
            order = nextPassingTimeHour.order
        )
    }

    /**
     * Output length and order match the input. Entries with a null arrival time become default
     * placeholder entities.
     */
    fun mapToNextPassingTimesEntityAsList(
        nextPassingTimes: List<NextPassingTimeHours>,
        is24HourFormat: Boolean
    ): List<NextPassingTimesEntity> {

        val nextPassingTimesEntityList = ArrayList<NextPassingTimesEntity>()
        nextPassingTimes.forEach{
            nextPassingTimesEntityList.add(mapToNextPassingTimesEntity(it, is24HourFormat))
        }

        return nextPassingTimesEntityList
    }

    fun mapToVehicleNextPassingTimeEntity(vehicleNextPassingTime: VehicleNextPassingTime): VehicleNextPassingTimeEntity {
        return VehicleNextPassingTimeEntity(
            stopId = vehicleNextPassingTime.stopId,
            stopName = vehicleNextPassingTime.stopName,
            timeToDisplay = (if (vehicleNextPassingTime.waitingTime > 60) {
                vehicleNextPassingTime.displayTime
            } else {
                val waitingTime = vehicleNextPassingTime.waitingTime.toLong() * 60
                unitProvider.formatDuration(waitingTime)
            })!!,
            isCancelled = vehicleNextPassingTime.isCancelled
        )
    }
}
