package fr.ixsator.product.presentation.view.type

import androidx.annotation.StringRes
import fr.ixsator.product.R

/**
 * The screen a time picker was opened from. The id crosses fragment arguments; the title is the
 * label of the picker's "now" button.
 */
enum class DateTimeContextType(val id: Int, @StringRes private val titleResId: Int) {
    FROM_TRIP(0, R.string.time_picker_now),
    FROM_TRIP_TAXI(1, R.string.time_picker_now),
    FROM_TIME_TABLE_LINE(2, R.string.time_picker_today);

    val value: Int
        get() = id

    @StringRes
    fun getTitle(): Int = titleResId

    companion object {
        @JvmStatic
        fun fromId(id: Int): DateTimeContextType = values().firstOrNull { it.id == id } ?: FROM_TRIP
    }
}
