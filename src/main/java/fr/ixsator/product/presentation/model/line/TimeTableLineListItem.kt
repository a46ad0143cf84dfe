/*
 * Adapter row for a line timetable: trip point, line colour, next passing times, disruption flag
 * and step type. Equality and hashing are overridden, so rows that differ only in isDisrupted
 * compare equal.
 */
package fr.ixsator.product.presentation.model.line

import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.ScheduleHourEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.type.StepType

/**
 * Class of data sent to the adapter and used to fill line lists
 */
data class TimeTableLineListItem(
    val tripPointEntity: TripPointEntity = TripPointEntity(),
    val lineColor : String,
    val nextPassingTimesEntity: ScheduleHourEntity = ScheduleHourEntity(),
    val isDisrupted : Boolean = false,
    val stepType: StepType = StepType.STEP
) : AdapterItem {

    /**
     * Delegates to ScheduleHourEntity.isDefault, so a row built without passing times reports that
     * it has none.
     */
    fun hasNoNextPassingTimes(): Boolean {
        return nextPassingTimesEntity.isDefault()
    }

    // isDisrupted is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and any other class before the cast below.
        if (javaClass != other?.javaClass) return false

        other as TimeTableLineListItem

        if (tripPointEntity != other.tripPointEntity) return false
        if (lineColor != other.lineColor) return false
        if (nextPassingTimesEntity != other.nextPassingTimesEntity) return false
        return stepType == other.stepType
    }

    /**
     * Hashes the same four fields that equals compares, so rows that are equal but differ in
     * isDisrupted still get the same hash.
     */
    override fun hashCode(): Int {
        var result = tripPointEntity.hashCode()
        result = 31 * result + lineColor.hashCode()
        result = 31 * result + nextPassingTimesEntity.hashCode()
        result = 31 * result + stepType.hashCode()
        return result
    }
}
