/*
 * Holds one schedule row for a list adapter: planned and real date-time text, a time difference, a
 * restriction and three status flags. Equality and hashing cover all seven fields.
 */
package fr.ixsator.product.presentation.model.entity

import fr.ixsator.product.domain.type.RestrictionType
import fr.ixsator.product.presentation.model.AdapterItem

data class ScheduleHourEntity(
    val dateTime : String? = "",
    val timeDifference: Int = 0,
    val realDateTime : String? = "",
    val restriction : RestrictionType = RestrictionType.NONE,
    val isAccessible : Boolean = false,
    val isCancelled : Boolean = false,
    val isDisrupted : Boolean = false,
) : AdapterItem {
    companion object {
        val DEFAULT = NextPassingTimesEntity()
        const val NO_PASSING_TIMES = "-"
    }
    /**
     * True only when both texts are empty (not null), the difference is zero and the restriction
     * is NONE. The three flags are ignored, so a cancelled row with otherwise default values still
     * counts as default.
     */
    fun isDefault() = dateTime == "" && timeDifference == 0 && realDateTime == "" && restriction == RestrictionType.NONE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ScheduleHourEntity

        if (dateTime != other.dateTime) return false
        if (timeDifference != other.timeDifference) return false
        if (realDateTime != other.realDateTime) return false
        if (restriction != other.restriction) return false
        if (isAccessible != other.isAccessible) return false
        if (isCancelled != other.isCancelled) return false
        return isDisrupted == other.isDisrupted
    }

    /**
     * Combines the same seven fields as equals, with null texts hashing to 0, so equal objects
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = dateTime?.hashCode() ?: 0
        result = 31 * result + timeDifference
        result = 31 * result + (realDateTime?.hashCode() ?: 0)
        result = 31 * result + restriction.hashCode()
        result = 31 * result + isAccessible.hashCode()
        result = 31 * result + isDisrupted.hashCode()
        result = 31 * result + isCancelled.hashCode()
        return result
    }
}
